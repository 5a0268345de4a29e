/*
 * Parses and writes the ProductQueryConditionPage response as the chain viewer → application →
 * mobileApp, where each level has its own Adapter object and every field is required. Each
 * fromJson loops over reader.selectName with its RESPONSE_NAMES and dispatches by index. It leaves
 * the loop through the else branch, then throws through missingField for any key it never saw.
 * obj() around each nested adapter supplies the object braces, so the adapters only handle keys.
 * toJson writes keys in RESPONSE_NAMES order. The mobileApp level is delegated to
 * IdCollectionFiltersAdapter.
 */
package app.garrerex.adapter

import app.garrerex.GarrerexProductQueryConditionPage
import app.garrerex.IdCollectionFilters
import app.graphql.adapter.IdCollectionFiltersAdapter
import app.graphql.adapter.RealAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Root data adapter of app.garrerex.ProductQueryConditionPageQuery; the mobile app and its filters
 * are read by IdCollectionFiltersAdapter and NodesAdapter.
 */
object ProductQueryConditionPageDataAdapter : Adapter<GarrerexProductQueryConditionPage.Data> {
  /**
   * A name's position in this list is the number the when branch below matches, so reordering the
   * list without reordering the branches sends values to the wrong variable.
   */
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexProductQueryConditionPage.Data {
    var viewer: GarrerexProductQueryConditionPage.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the response repeats the "viewer" key, the later value overwrites the earlier one,
        // because the loop only assigns.
        0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // viewer is non-null in Data, so an absent "viewer" key ends in missingField, which throws
    // instead of returning a partial Data.
    return GarrerexProductQueryConditionPage.Data(
      viewer = viewer ?: missingField(reader, "viewer"),
    )
  }

  /**
   * toJson writes the key and value but no braces of its own, so the object's braces have to come
   * from an obj() wrapper, as with the nested levels here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexProductQueryConditionPage.Data) {
    writer.name("viewer")
    Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
  }

  object Viewer : Adapter<GarrerexProductQueryConditionPage.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "application")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexProductQueryConditionPage.Viewer {
      var id: String? = null
      var application: GarrerexProductQueryConditionPage.Application? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both id fields in this file go through RealAdapters.Id in both directions, so reading
          // and writing stay symmetric.
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> application = Application.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GarrerexProductQueryConditionPage.Viewer(
        id = id ?: missingField(reader, "id"),
        application = application ?: missingField(reader, "application"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexProductQueryConditionPage.Viewer) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("application")
      Application.obj().toJson(writer, customScalarAdapters, value.application)
    }
  }

  object Application : Adapter<GarrerexProductQueryConditionPage.Application> {
    val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexProductQueryConditionPage.Application {
      var id: String? = null
      // mobileApp is typed IdCollectionFilters, so this level is parsed by
      // IdCollectionFiltersAdapter, defined outside this file, rather than by a nested object
      // here.
      var mobileApp: IdCollectionFilters? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> mobileApp = IdCollectionFiltersAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, {"id":"A1"} with no mobileApp throws from
      // missingField for "mobileApp", even though id was read.
      return GarrerexProductQueryConditionPage.Application(
        id = id ?: missingField(reader, "id"),
        mobileApp = mobileApp ?: missingField(reader, "mobileApp"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexProductQueryConditionPage.Application) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("mobileApp")
      IdCollectionFiltersAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
  }
}
