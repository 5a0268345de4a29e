@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.product

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Text truncates both bounds toward zero: min 10.9 and max 49.5 show as "10 ~ 49".
 */
@Serializable(with = ProductFilterPriceSerializer::class)
data class Price(
    val filterID: String,
    val min: Double,
    val max: Double
    ) : TextPair (
    filterID,
    "${min.toInt()} ~ ${max.toInt()}"
)
{
    // Used by ProductFilterPriceSerializer; seen is the bitmask of the elements that were present
    // (id 1, text 2, filterID 4, min 8, max 16). id and text are rebuilt from the other three.
    internal constructor(seen: Int, id: String?, text: String?, filterID: String?, min: Double, max: Double) : this(
        run {
            if (31 != (seen and 31)) {
                throwMissingFieldException(seen, 31, ProductFilterPriceSerializer.descriptor)
            }
            filterID!!
        },
        min,
        max
    )
}
