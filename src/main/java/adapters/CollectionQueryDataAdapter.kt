/*
 * Reads and writes the collection query result into ResultHolder and CollectionResource. It has
 * the same shape as the CollectionProductsQuery adapters but hands products to
 * ProductConnectionAdapter, producing a ProductConnection with nodes and pageInfo. The root's
 * collection may be null, while a present collection must carry id, title and products.
 */
package adapters

import a6.ProductConnection
import app.graphql.CollectionResource
import app.graphql.ResultHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Root data of app.collection.CollectionQuery: { collection { id title products } }. */
object CollectionQueryDataAdapter : Adapter<ResultHolder> {
  val RESPONSE_NAMES: List<String> = listOf("collection")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultHolder {
    var collection: CollectionResource? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent or JSON-null collection both leave collection null; there is no missingField check
    // at this level.
    return ResultHolder(collection = collection)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultHolder) {
    writer.name("collection")
    Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
  }

  object Collection : Adapter<CollectionResource> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionResource {
      var id: String? = null
      var title: String? = null
      var products: ProductConnection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a raw string token, paired with writer.value in toJson.
          0 -> id = reader.nextString()!!
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> products = ProductConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, title or products fails through missingField with that field's name.
      return CollectionResource(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        products = products ?: missingField(reader, "products"),
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order; the object braces come from the obj() wrapper
     * used by the root.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionResource) {
      writer.name("id")
      writer.value(value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("products")
      ProductConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }
}
