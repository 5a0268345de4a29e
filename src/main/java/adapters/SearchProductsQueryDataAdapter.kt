/*
 * Reads and writes the root data of SearchProductsQuery: the single "search" member, a product
 * connection parsed and written by ProductConnectionAdapter, the same adapter that the products
 * query uses.
 */
package adapters

import a6.ProductConnection
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import storefront.SearchProductsQuery

/** Root data of storefront.SearchProductsQuery: { search }. */
object SearchProductsQueryDataAdapter : Adapter<SearchProductsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("search")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductsQuery.Data {
    var search: ProductConnection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // search is required: obj() without nullable() rejects a JSON null, and the loop ends on
        // the first answer other than 0.
        0 -> search = ProductConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent "search" member throws here through missingField.
    return SearchProductsQuery.Data(search = search ?: missingField(reader, "search"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProductsQuery.Data) {
    writer.name("search")
    ProductConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.search)
  }
}
