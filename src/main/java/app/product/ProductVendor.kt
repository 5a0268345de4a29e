/*
 * Vendor filter entry; TextPair receives "${filterID}_$value" and value.
 */
package app.product

import kotlinx.serialization.Serializable

@Serializable(with = ProductVendorSerializer::class)
data class ProductVendor(
    val filterID: String,
    val value: String
) : TextPair (
    "${filterID}_$value",
    value
)
