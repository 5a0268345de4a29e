/*
 * Reads and writes the data of GarrerexAppLogoQuery through four nested adapters: ViewerLogoData
 * reads viewer, Viewer reads application, Application reads an optional appAsset, and
 * AppAssetAdapter reads the asset's id and optional logo URL. Each fromJson gathers fields while
 * selectName walks the keys and throws through missingField if a required one is absent; each
 * toJson writes the same keys in RESPONSE_NAMES order. The enclosing object only groups the
 * adapters and holds no state.
 */
package app.graphql.adapter

import app.coupon.CouponId
import app.garrerex.AppAsset
import app.garrerex.ViewerLogoViewer
import app.graphql.selections.UriAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import web.Url

/**
 * Root data adapter of app.garrerex.GarrerexAppLogoQuery.
 */
object GarrerexAppLogoQueryAdapter {
  /**
   * Named after the model it reads, so inside this object the model type is written with its full
   * package to tell the two apart.
   */
  object ViewerLogoData : Adapter<app.garrerex.ViewerLogoData> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.garrerex.ViewerLogoData {
      var viewer: ViewerLogoViewer? = null
      // Any result other than 0 from selectName ends the loop; a repeated viewer key replaces the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing viewer makes missingField throw, so no partial data is returned.
      return app.garrerex.ViewerLogoData(
        viewer = viewer ?: missingField(reader, "viewer"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.garrerex.ViewerLogoData) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<ViewerLogoViewer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "application")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerLogoViewer {
      var id: String? = null
      var application: ViewerLogoViewer.Application? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> application = Application.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewerLogoViewer(
        id = id ?: missingField(reader, "id"),
        application = application ?: missingField(reader, "application"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerLogoViewer) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("application")
      Application.obj().toJson(writer, customScalarAdapters, value.application)
    }
  }

  object Application : Adapter<ViewerLogoViewer.Application> {
    /**
     * Position 0 is id and position 1 is appAsset, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "appAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerLogoViewer.Application {
      var id: String? = null
      var appAsset: AppAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for appAsset; obj() reads the object itself when one is
          // present.
          1 -> appAsset = AppAssetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required; appAsset stays null whether the key is null or absent.
      return ViewerLogoViewer.Application(
        id = id ?: missingField(reader, "id"),
        appAsset = appAsset,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerLogoViewer.Application) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("appAsset")
      AppAssetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.appAsset)
    }
  }

  object AppAssetAdapter : Adapter<AppAsset> {
    val RESPONSE_NAMES: List<String> = listOf("id", "appLogoURL")

    /**
     * Example: {"id":"a1","appLogoURL":null} gives an AppAsset with id wrapped from a1 and a null
     * logo URL.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppAsset {
      var id: String? = null
      var appLogoURL: Url? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> appLogoURL = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AppAsset(
        id = CouponId(id ?: missingField(reader, "id")),
        appLogoURL = appLogoURL,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppAsset) {
      writer.name("id")
      // Unwraps CouponId back to its string value so it can pass through the same id adapter used
      // for reading.
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id.value)
      writer.name("appLogoURL")
      // Writes JSON null when there is no logo URL, keeping the key present.
      UriAdapter.nullable().toJson(writer, customScalarAdapters, value.appLogoURL)
    }
  }
}
