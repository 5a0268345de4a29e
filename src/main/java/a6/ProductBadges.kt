package a6

/** A product metafield selected as { id value } (product_badges, productSaleType). */
data class ProductBadges(
  val id: String,
  val value: String,
)
