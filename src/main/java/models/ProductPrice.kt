package models

import a6.Image2
import a6.PriceRange

/** The ProductPrice fragment on Product (app/storefront2/ProductPriceSelections). */
data class ProductPrice(
  val id: String,
  val title: String,
  val vendor: String,
  val featuredImage: Image2?,
  val availableForSale: Boolean,
  val priceRange: PriceRange,
  val compareAtPriceRange: PriceRange,
)
