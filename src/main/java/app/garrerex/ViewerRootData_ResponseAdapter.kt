/*
 * Reads and writes the root of the resource-page response: data holds one viewer, and the viewer
 * holds an id and an application whose parsing goes to ShopMobileAppPageAdapter. Each fromJson
 * walks the object's keys with selectName and stores each listed field. Once the loop ends it
 * builds the model, and missingField fails for any required key that never appeared. Each toJson
 * writes the same keys back in RESPONSE_NAMES order.
 */
package app.garrerex

import app.graphql.adapter.RealAdapters
import app.graphql.adapter.ShopMobileAppPageAdapter
import app.graphql.model.ShopMobileAppPage
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Root data adapter of GarrerexResourcePageQuery; the application and below are read by
 * ShopMobileAppPageAdapter and MobileAppPageAdapter.
 */
object ViewerRootData_ResponseAdapter {
  object ViewerRootData : Adapter<app.garrerex.ViewerRootData> {
    /**
     * selectName returns positions in this list, so the when branches below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.garrerex.ViewerRootData {
      var viewer: RootViewer? = null
      while (true) {
        // The loop ends at the first result that is not a listed index, which is how reading of
        // this object finishes.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Viewer, which is why
          // Viewer.fromJson never calls beginObject itself.
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return app.garrerex.ViewerRootData(
        viewer = viewer ?: missingField(reader, "viewer"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.garrerex.ViewerRootData) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<RootViewer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "application")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RootViewer {
      var id: String? = null
      var application: ShopMobileAppPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> application = ShopMobileAppPageAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and application are required; if either key is missing, missingField throws with
      // that key's name.
      return RootViewer(
        id = id ?: missingField(reader, "id"),
        application = application ?: missingField(reader, "application"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RootViewer) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("application")
      ShopMobileAppPageAdapter.obj().toJson(writer, customScalarAdapters, value.application)
    }
  }
}
