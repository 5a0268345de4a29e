/*
 * Holds a filter ID and value, passing TextPair "${filterID}_$value" and value.
 */
package app.product

import kotlinx.serialization.Serializable

@Serializable(with = ProductTypeSerializer::class)
data class ProductType(
    val filterID: String,
    val value: String
) : TextPair (
    "${filterID}_$value",
    value
)
