package models

import a6.Image2

/** product(id: $productID) { id title featuredImage { id url } } (app/storefront3/ProductFeaturedImageSelections). */
data class Product(
  val id: String,
  val title: String,
  val featuredImage: Image2?,
)
