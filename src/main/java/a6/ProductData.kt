package a6

/** The product of a cart line's merchandise: { id title vendor badges productType }. */
data class ProductData(
  val id: String,
  val title: String,
  val vendor: String,
  val badges: ProductBadges?,
  val productType: String,
)
