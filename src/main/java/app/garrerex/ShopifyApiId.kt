package app.garrerex

data class ShopifyApiId(
  val id: String,
  val shopifyAPIID: String,
)
