/*
 * Converts a product variant's id and isDisplayImage flag between JSON and ProductVariant. Both
 * fields are required, so fromJson throws through missingField when either is absent. The id is
 * wrapped in CouponId on read and unwrapped with .value on write.
 */
package app.graphql.adapter

import app.coupon.CouponId
import app.garrerex.ProductVariant
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * design.product.productVariant { id isDisplayImage } of the GarrerexApp query.
 */
object ProductVariantDesignAdapter : Adapter<ProductVariant> {
  val RESPONSE_NAMES: List<String> = listOf("id", "isDisplayImage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVariant {
    var id: String? = null
    var isDisplayImage: Boolean? = null
    while (true) {
      // Index 0 is "id" and index 1 is "isDisplayImage" in RESPONSE_NAMES; any other result from
      // selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> isDisplayImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductVariant(
      id = CouponId(id ?: missingField(reader, "id")),
      isDisplayImage = isDisplayImage ?: missingField(reader, "isDisplayImage"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariant) {
    writer.name("id")
    // Writes the raw id string out of CouponId, matching what fromJson read.
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id.value)
    writer.name("isDisplayImage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayImage)
  }
}
