/*
 * Reads and writes the CollectionImagesQuery result. The root adapter maps the nodes array, whose
 * entries may each be null, through Node, and Node keeps Collection-specific fields only when
 * __typename says Collection. Nested objects and arrays are opened and closed by the obj(),
 * nullable() and list() wrappers, so Node's fromJson starts already inside its object.
 */
package adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.models.ImageData
import storefront.CollectionImagesQuery

/** Root data of storefront.CollectionImagesQuery: { nodes { __typename id ... on Collection { id title image } } }. */
object CollectionImagesQueryDataAdapter : Adapter<CollectionImagesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionImagesQuery.Data {
    var nodes: List<CollectionImagesQuery.Node?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nodes = Node.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent nodes key fails through missingField; an empty array gives an empty list.
    return CollectionImagesQuery.Data(nodes = nodes ?: missingField(reader, "nodes"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionImagesQuery.Data) {
    writer.name("nodes")
    Node.obj().nullable().list().toJson(writer, customScalarAdapters, value.nodes)
  }

  /** A node: its Collection fields (id, which GraphQL merges with the node's, title and image) only on a Collection. */
  object Node : Adapter<CollectionImagesQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionImagesQuery.Node {
      var typename: String? = null
      var id: String? = null
      var title: String? = null
      var image: ImageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> image = ImageAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks run for every node, so a missing __typename or id fails even when the node is
      // not a Collection.
      typename ?: missingField(reader, "__typename")
      id ?: missingField(reader, "id")
      // For example, {"__typename":"Product","id":"p1"} yields onCollection null and needs no
      // title, while a Collection without a title fails; image may stay null either way.
      val onCollection = if (typename == "Collection") {
        // The collection reuses the node's id, which is why toJson writes id only once.
        CollectionImagesQuery.OnCollection(id = id, title = title ?: missingField(reader, "title"), image = image)
      } else {
        null
      }
      return CollectionImagesQuery.Node(__typename = typename, id = id, onCollection = onCollection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionImagesQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // Non-Collection nodes are written with just __typename and id, matching what fromJson keeps
      // for them.
      value.onCollection?.let { collection ->
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, collection.title)
        writer.name("image")
        ImageAdapter2.obj().nullable().toJson(writer, customScalarAdapters, collection.image)
      }
    }
  }
}
