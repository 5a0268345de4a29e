package a6

/** A product metafield selected as { id value } (product_badges, productSaleType), read by CartAttributeAdapter. */
data class ProductBadges(
  val id: String,
  val value: String,
)
