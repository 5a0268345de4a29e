/*
 * Reads and writes the CollectionProductsQuery result in three nested levels. The root holds an
 * optional collection, Collection requires id, title and products, and Products holds the
 * product-card nodes that ProductNodeResponseAdapter parses one by one. Each level enters its
 * child through obj(), so child fromJson calls begin inside the child's object, and toJson writes
 * fields in the same order the names list gives.
 */
package adapters

import a6.ProductNodeResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import storefront.CollectionProductsQuery

/** Root data of storefront.CollectionProductsQuery: { collection { id title products { nodes } } }. */
object CollectionProductsQueryDataAdapter : Adapter<CollectionProductsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("collection")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionProductsQuery.Data {
    var collection: CollectionProductsQuery.Collection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField here: an absent or null collection gives Data whose collection is
    // null.
    return CollectionProductsQuery.Data(collection = collection)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionProductsQuery.Data) {
    writer.name("collection")
    Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
  }

  object Collection : Adapter<CollectionProductsQuery.Collection> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionProductsQuery.Collection {
      var id: String? = null
      var title: String? = null
      var products: CollectionProductsQuery.Products? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a raw string token rather than through StringAdapter; toJson mirrors
          // this with writer.value.
          0 -> id = reader.nextString()!!
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike collection, products has no nullable() wrapper, so it is expected as an object.
          2 -> products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the three fields left unset by the loop fails through missingField, named after
      // that field.
      return CollectionProductsQuery.Collection(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        products = products ?: missingField(reader, "products"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionProductsQuery.Collection) {
      writer.name("id")
      writer.value(value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : Adapter<CollectionProductsQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionProductsQuery.Products {
      var nodes: List<ProductNodeResponse>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through ProductNodeResponseAdapter inside its own object, and
          // the list type allows no null entries.
          0 -> nodes = ProductNodeResponseAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty nodes array is kept as an empty list; only a missing key fails.
      return CollectionProductsQuery.Products(nodes = nodes ?: missingField(reader, "nodes"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionProductsQuery.Products) {
      writer.name("nodes")
      ProductNodeResponseAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
}
