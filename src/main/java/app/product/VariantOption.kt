/*
 * A variant option filter; its TextPair key is filterID_value, e.g. size and M give size_M.
 */
package app.product

import kotlinx.serialization.Serializable

@Serializable(with = VariantOptionSerializer::class)
public data class VariantOption internal constructor(
  public val filterID: String,
  public val optionName: String,
  public val value: String,
) : TextPair(
  "${filterID}_$value",
  value,
)
