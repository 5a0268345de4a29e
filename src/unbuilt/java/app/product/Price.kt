package app.product

import kotlinx.serialization.Serializable

/**
 * Text truncates both bounds toward zero: min 10.9 and max 49.5 show as "10 ~ 49".
 */
@Serializable
data class Price(
    val filterID: String,
    val min: Double,
    val max: Double
    ) : TextPair (
    filterID,
    "${min.toInt()} ~ ${max.toInt()}"
)
