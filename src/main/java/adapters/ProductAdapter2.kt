/*
 * Reads and writes a product's id, title and optional featured image as the members of one JSON
 * object. fromJson collects the three members in whatever order they arrive, then builds the
 * Product and fails when id or title never came. toJson writes them back in list order, with the
 * image going through ImageAdapter.
 */
package adapters

import a6.Image2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import models.Product

/** product { id title featuredImage { id url } } (app/storefront3/ProductFeaturedImageSelections). */
object ProductAdapter2 : Adapter<Product> {
  /**
   * selectName answers an index into this list, and the when branches below match on that index,
   * so "featuredImage" must stay at position 2.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "title", "featuredImage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
    var id: String? = null
    var title: String? = null
    var featuredImage: Image2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null id throws at !! here instead of reaching missingField.
        0 -> id = reader.nextString()!!
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> featuredImage = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Product(
      id = id ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title"),
      featuredImage = featuredImage,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
    writer.name("id")
    writer.value(value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("featuredImage")
    ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.featuredImage)
  }
}
