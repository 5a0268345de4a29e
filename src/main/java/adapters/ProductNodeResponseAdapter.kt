/*
 * Turns one product-card JSON object into a ProductNodeResponse and back. fromJson walks the
 * object's members in whatever order they arrive and parses each one into a local with the adapter
 * for its type. When selectName ends the loop, it builds the result: eight members are required,
 * and missingField stops the read if one never came, while featuredImage, productSaleTypeMetafield
 * and badges may stay null. toJson writes all eleven members in the list's order.
 */
package adapters

import a6.PriceRange
import a6.ProductBadges
import a6.ProductNodeResponse
import app.graphql.models.ImageData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** A product card: the fields of the ProductCard fragment (app/storefront2/ProductCardSelections). */
object ProductNodeResponseAdapter : Adapter<ProductNodeResponse> {
  /**
   * Each name's index is its branch number in fromJson: for example, "tags" is 5 and "priceRange"
   * is 8, so inserting a name shifts every later branch.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "vendor", "title", "availableForSale", "tags",
      "featuredImage", "productSaleTypeMetafield", "priceRange", "compareAtPriceRange", "badges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductNodeResponse {
    var __typename: String? = null
    var id: String? = null
    var vendor: String? = null
    var title: String? = null
    var availableForSale: Boolean? = null
    var tags: List<String>? = null
    var featuredImage: ImageData? = null
    var productSaleTypeMetafield: ProductBadges? = null
    var priceRange: PriceRange? = null
    var compareAtPriceRange: PriceRange? = null
    var badges: ProductBadges? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null id throws at !! here instead of reaching missingField.
        1 -> id = reader.nextString()!!
        2 -> vendor = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> availableForSale = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
        // nullable() turns an explicit JSON null into null, so a null image and a missing one end
        // up the same.
        6 -> featuredImage = ImageAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> productSaleTypeMetafield = CartAttributeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // Without nullable(), a JSON null price range fails as soon as obj() tries to open an
        // object.
        8 -> priceRange = PriceRangeAdapter.obj().fromJson(reader, customScalarAdapters)
        9 -> compareAtPriceRange = PriceRangeAdapter.obj().fromJson(reader, customScalarAdapters)
        10 -> badges = CartAttributeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every required local that is still null raises missingField with its name; for example, a
    // card without "vendor" fails on "vendor".
    return ProductNodeResponse(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      vendor = vendor ?: missingField(reader, "vendor"),
      title = title ?: missingField(reader, "title"),
      availableForSale = availableForSale ?: missingField(reader, "availableForSale"),
      tags = tags ?: missingField(reader, "tags"),
      featuredImage = featuredImage,
      productSaleTypeMetafield = productSaleTypeMetafield,
      priceRange = priceRange ?: missingField(reader, "priceRange"),
      compareAtPriceRange = compareAtPriceRange ?: missingField(reader, "compareAtPriceRange"),
      badges = badges,
    )
  }

  /**
   * Only the members are written here; the enclosing braces are left to the caller, just as the
   * nested calls below leave them to obj().
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductNodeResponse) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    writer.value(value.id)
    writer.name("vendor")
    StringAdapter.toJson(writer, customScalarAdapters, value.vendor)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("availableForSale")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForSale)
    writer.name("tags")
    // tags is written as an array of strings, which is empty when the list is empty.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
    writer.name("featuredImage")
    ImageAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.featuredImage)
    writer.name("productSaleTypeMetafield")
    CartAttributeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productSaleTypeMetafield)
    writer.name("priceRange")
    PriceRangeAdapter.obj().toJson(writer, customScalarAdapters, value.priceRange)
    writer.name("compareAtPriceRange")
    PriceRangeAdapter.obj().toJson(writer, customScalarAdapters, value.compareAtPriceRange)
    writer.name("badges")
    CartAttributeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.badges)
  }
}
