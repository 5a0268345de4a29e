package app.graphql.models

import a6.Image2
import a6.ProductData

/**
 * A cart line's merchandise, a ProductVariant (the only member of the Merchandise union): the
 * fields of ProductVariantSelections and CartLineSelections merged.
 */
data class Merchandise(
  val __typename: String,
  val id: String,
  val title: String,
  val availableForSale: Boolean,
  val quantityAvailable: Int?,
  val product: ProductData,
  val image: Image2?,
  val compareAtPrice: MoneyFragment?,
  val price: MoneyFragment,
)
