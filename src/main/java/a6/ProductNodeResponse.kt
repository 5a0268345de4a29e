package a6

import app.graphql.models.ImageData

/** A product card: the ProductCard fragment on Product (app/storefront2/ProductCardSelections). */
data class ProductNodeResponse(
  val __typename: String,
  val id: String,
  val vendor: String,
  val title: String,
  val availableForSale: Boolean,
  val tags: List<String>,
  val featuredImage: ImageData?,
  val productSaleTypeMetafield: ProductBadges?,
  val priceRange: PriceRange,
  val compareAtPriceRange: PriceRange,
  val badges: ProductBadges?,
)
