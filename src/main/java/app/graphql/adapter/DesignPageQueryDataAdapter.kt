/*
 * Reads and writes the JSON data of DesignPageQuery as a chain of nested object adapters: the root
 * reads viewer, Viewer reads application, Application reads mobileApp, MobileApp reads designPage,
 * and DesignPage reads blocks, whose nodes list goes to DesignPageBlockAdapter. Each fromJson
 * holds fields in local nullables while selectName walks the keys, then builds the model and calls
 * missingField for any required key that never arrived. Each toJson writes its keys in
 * RESPONSE_NAMES order and passes each child to the next adapter down, so writing mirrors reading.
 * The adapters hold no mutable state, so the same objects serve every call.
 */
package app.graphql.adapter

import app.garrerex.DesignPageBlock
import app.garrerex.DesignPageQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** Root data adapter of app.garrerex.DesignPageQuery, with one nested adapter per object down to the page's blocks. */
object DesignPageQueryDataAdapter : Adapter<DesignPageQuery.Data> {
  /**
   * selectName returns positions in this list, and the when branches below are numbered to match,
   * so reordering the names without the branches would store values in the wrong variables.
   */
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignPageQuery.Data {
    var viewer: DesignPageQuery.Viewer? = null
    // Keys may arrive in any order; each listed key gives its index and any other result ends the
    // loop. A repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps Viewer's read in the begin and end of the nested JSON object, so Viewer
        // itself only handles the fields inside it.
        0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField stands in for a non-null value here, so it throws rather than returning; a
    // response without viewer fails instead of producing a partial Data.
    return DesignPageQuery.Data(
      viewer = viewer ?: missingField(reader, "viewer"),
    )
  }

  /**
   * Writes only the field name and value; the surrounding object braces come from the caller's
   * obj() wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignPageQuery.Data) {
    writer.name("viewer")
    Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
  }

  object Viewer : Adapter<DesignPageQuery.Viewer> {
    /**
     * Position 0 is id and position 1 is application, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "application")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignPageQuery.Viewer {
      var id: String? = null
      var application: DesignPageQuery.Application? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read through RealAdapters.Id rather than StringAdapter, although the result
          // is stored in a String.
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> application = Application.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key is absent, missingField throws for that name.
      return DesignPageQuery.Viewer(
        id = id ?: missingField(reader, "id"),
        application = application ?: missingField(reader, "application"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignPageQuery.Viewer) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("application")
      Application.obj().toJson(writer, customScalarAdapters, value.application)
    }
  }

  object Application : Adapter<DesignPageQuery.Application> {
    /**
     * The same id-then-child shape as Viewer, one level lower.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignPageQuery.Application {
      var id: String? = null
      var mobileApp: DesignPageQuery.MobileApp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> mobileApp = MobileApp.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DesignPageQuery.Application(
        id = id ?: missingField(reader, "id"),
        mobileApp = mobileApp ?: missingField(reader, "mobileApp"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignPageQuery.Application) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("mobileApp")
      MobileApp.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
  }

  object MobileApp : Adapter<DesignPageQuery.MobileApp> {
    /**
     * The same id-then-child shape, one level lower, leading to the page itself.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "designPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignPageQuery.MobileApp {
      var id: String? = null
      var designPage: DesignPageQuery.DesignPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> designPage = DesignPage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DesignPageQuery.MobileApp(
        id = id ?: missingField(reader, "id"),
        designPage = designPage ?: missingField(reader, "designPage"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignPageQuery.MobileApp) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("designPage")
      DesignPage.obj().toJson(writer, customScalarAdapters, value.designPage)
    }
  }

  object DesignPage : Adapter<DesignPageQuery.DesignPage> {
    /**
     * Example: for {"name":"Home","id":"p1","blocks":{"nodes":[]}} selectName yields 1, 0, 2 in
     * that order, and the page is built with id p1, name Home and an empty block list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "blocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignPageQuery.DesignPage {
      var id: String? = null
      var name: String? = null
      var blocks: DesignPageQuery.Blocks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          // name uses the plain StringAdapter, so a JSON null here is not accepted as a value.
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> blocks = Blocks.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DesignPageQuery.DesignPage(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        blocks = blocks ?: missingField(reader, "blocks"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignPageQuery.DesignPage) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("blocks")
      Blocks.obj().toJson(writer, customScalarAdapters, value.blocks)
    }
  }

  object Blocks : Adapter<DesignPageQuery.Blocks> {
    /**
     * The only key is nodes, so a blocks object without it fails in missingField.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignPageQuery.Blocks {
      var nodes: List<DesignPageBlock>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and reads each element as an object through
          // DesignPageBlockAdapter; an empty array gives an empty list, which counts as present.
          0 -> nodes = DesignPageBlockAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DesignPageQuery.Blocks(
        nodes = nodes ?: missingField(reader, "nodes"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignPageQuery.Blocks) {
      writer.name("nodes")
      // Writes the blocks back as a JSON array, one object per block, in list order.
      DesignPageBlockAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
}
