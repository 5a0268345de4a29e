/*
 * Converts the search page query's JSON response to GarrerexSearchPageQuery.Data and back, with
 * one nested adapter for each level. Data holds viewer. Viewer holds id and application,
 * Application holds id and mobileApp, and MobileApp holds id and design, whose collection group
 * CollectionGroupAdapter parses. Each fromJson loops on Apollo's selectName, which skips names not
 * in RESPONSE_NAMES and returns -1 at the end of the object, so fields may arrive in any order.
 * Every field in this file is required. Each toJson writes the same names in the same order, so
 * its output can be read back by fromJson.
 */
package app.graphql.adapter

import app.garrerex.GarrerexSearchPageQuery
import app.model.CollectionGroup
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Root data adapter of app.garrerex.GarrerexSearchPageQuery; the design's collection groups are
 * read by CollectionGroupAdapter and CollectionGroupRefAdapter.
 */
object GarrerexSearchPageQueryDataAdapter : Adapter<GarrerexSearchPageQuery.Data> {
  /**
   * A name's index in this list is its case number in fromJson's when. Reordering the list without
   * also changing the branches would store values in the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexSearchPageQuery.Data {
    var viewer: GarrerexSearchPageQuery.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around the Viewer adapter, whose own
        // fromJson reads only the fields inside it.
        0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object ended without a viewer name, viewer is still null here and missingField throws
    // with the reader's path, so a Data is never built without a viewer.
    return GarrerexSearchPageQuery.Data(
      viewer = viewer ?: missingField(reader, "viewer"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexSearchPageQuery.Data) {
    writer.name("viewer")
    Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
  }

  object Viewer : Adapter<GarrerexSearchPageQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "application")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexSearchPageQuery.Viewer {
      var id: String? = null
      var application: GarrerexSearchPageQuery.Application? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is decoded by RealAdapters.Id rather than StringAdapter, but the result is held
          // as a String like the other ids.
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> application = Application.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GarrerexSearchPageQuery.Viewer(
        id = id ?: missingField(reader, "id"),
        application = application ?: missingField(reader, "application"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexSearchPageQuery.Viewer) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("application")
      Application.obj().toJson(writer, customScalarAdapters, value.application)
    }
  }

  object Application : Adapter<GarrerexSearchPageQuery.Application> {
    val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexSearchPageQuery.Application {
      var id: String? = null
      var mobileApp: GarrerexSearchPageQuery.MobileApp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> mobileApp = MobileApp.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GarrerexSearchPageQuery.Application(
        id = id ?: missingField(reader, "id"),
        mobileApp = mobileApp ?: missingField(reader, "mobileApp"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexSearchPageQuery.Application) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("mobileApp")
      MobileApp.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
  }

  object MobileApp : Adapter<GarrerexSearchPageQuery.MobileApp> {
    val RESPONSE_NAMES: List<String> = listOf("id", "design")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexSearchPageQuery.MobileApp {
      var id: String? = null
      var design: CollectionGroup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          // design is app.model's CollectionGroup, so its shape is set by CollectionGroupAdapter
          // rather than by a type nested here. Like the other fields, a missing design throws
          // below.
          1 -> design = CollectionGroupAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GarrerexSearchPageQuery.MobileApp(
        id = id ?: missingField(reader, "id"),
        design = design ?: missingField(reader, "design"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexSearchPageQuery.MobileApp) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("design")
      CollectionGroupAdapter.obj().toJson(writer, customScalarAdapters, value.design)
    }
  }
}
