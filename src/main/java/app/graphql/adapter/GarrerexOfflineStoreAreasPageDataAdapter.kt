/*
 * Parses and writes the offline store areas page query response in three levels. The root adapter
 * reads a required viewer, Viewer reads its id and application, and Application reads its id and
 * passes mobileApp to OfflineStoreManagementAdapter. Each level collects fields in locals and
 * raises through missingField when any key is absent. Each toJson writes the same names in a fixed
 * order through the same adapters.
 */
package app.graphql.adapter

import app.garrerex.ApplicationWithMobileApp
import app.garrerex.GarrerexOfflineStoreAreasPageData
import app.garrerex.MobileApp3
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Root data adapter of app.garrerex.GarrerexOfflineStoreAreasPageQuery. */
object GarrerexOfflineStoreAreasPageDataAdapter : Adapter<GarrerexOfflineStoreAreasPageData> {
  /**
   * Branch 0 in the when below depends on "viewer" being the first and only entry.
   */
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexOfflineStoreAreasPageData {
    var _viewer: GarrerexOfflineStoreAreasPageData.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GarrerexOfflineStoreAreasPageData(
      viewer = _viewer ?: missingField(reader, "viewer"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexOfflineStoreAreasPageData) {
    writer.name("viewer")
    Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
  }

  object Viewer : Adapter<GarrerexOfflineStoreAreasPageData.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "application")

    /**
     * Both id and application are required; a missing key raises through missingField instead of
     * yielding a partial viewer.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexOfflineStoreAreasPageData.Viewer {
      var _id: String? = null
      var _application: ApplicationWithMobileApp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _application = Application.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GarrerexOfflineStoreAreasPageData.Viewer(
        id = _id ?: missingField(reader, "id"),
        application = _application ?: missingField(reader, "application"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexOfflineStoreAreasPageData.Viewer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("application")
      Application.obj().toJson(writer, customScalarAdapters, value.application)
    }
  }

  object Application : Adapter<ApplicationWithMobileApp> {
    val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationWithMobileApp {
      var _id: String? = null
      var _mobileApp: MobileApp3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // mobileApp is handed, wrapped in obj(), to OfflineStoreManagementAdapter, which
          // produces the MobileApp3 model. Without nullable(), a JSON null is not mapped to null
          // here.
          1 -> _mobileApp = OfflineStoreManagementAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and mobileApp are required, so if either key is missing, missingField raises
      // rather than a partial application being built.
      return ApplicationWithMobileApp(
        id = _id ?: missingField(reader, "id"),
        mobileApp = _mobileApp ?: missingField(reader, "mobileApp"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationWithMobileApp) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("mobileApp")
      // Writing uses the same OfflineStoreManagementAdapter wrapped in obj(), so mobileApp
      // round-trips through one adapter in both directions.
      OfflineStoreManagementAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
  }
}
