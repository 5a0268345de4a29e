/*
 * Pairs a filter ID with a value, serialized through a custom serializer under a fixed serial
 * name.
 */
package app.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ProductFilterAvailableSerializer::class)
@SerialName("com.garrerex.android.components.page.collection.ProductFilterWrapper.Available")
data class ProductFilterAvailable(
    val filterID: String,
    val value: String
) : TextPair(
    filterID,
    value
) {
    /**
     * Prints only these two fields, under the name Available.
     */
    override fun toString(): String = "Available(filterID=$filterID, value=$value)"
}
