/*
 * Holds a price range for filtering as two Present values, so min and max are both always sent,
 * even when null; equals and hashCode compare min, then max.
 */
package storefront.schema

import com.apollographql.apollo.api.Optional.Present as PresentInput

public class PriceRangeFilter(
  public val min: PresentInput<Double?>,
  public val max: PresentInput<Double?>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PriceRangeFilter) return false

    if (min != other.min) return false

    if (max != other.max) return false

    return true
  }

  override fun hashCode(): Int {
    var result = min.hashCode()

    result = result * 31 + max.hashCode()

    return result
  }

  override fun toString(): String = "PriceRangeFilter(min=$min, max=$max)"
}
