/*
 * Holds the filters and optional sort key of a product query, with a custom serializer and fixed
 * serial name; EMPTY has no filters and no sort key.
 */
package app.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ProductQueryConditionSerializer::class)
@SerialName("com.garrerex.android.components.page.collection.ProductQueryCondition")
public data class ProductQueryCondition internal constructor(
  public val filters: List<TextPair>,
  public val productSortKey: ProductSortKey?,
) {
  public companion object {
    public val EMPTY: ProductQueryCondition = ProductQueryCondition(
      filters = listOf(),
      productSortKey = null,
    )
  }
}
