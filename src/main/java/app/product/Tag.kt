/*
 * Tag filter entry; TextPair is given "${filterID}_$value" and value.
 */
package app.product

import kotlinx.serialization.Serializable

@Serializable(with = TagSerializer::class)
data class Tag(
    val filterID: String,
    val value: String
) : TextPair (
    "${filterID}_$value",
    value
)
