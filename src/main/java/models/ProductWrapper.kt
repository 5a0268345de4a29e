package models

/** Data { product } of a product(id:) query. */
data class ProductWrapper(
  val product: Product?,
)
