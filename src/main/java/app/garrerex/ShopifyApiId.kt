package app.garrerex

data class ShopifyApiId(
  val id: String,
  val shopifyAPIID: String,
) {
  /** A footer tab's collection { id shopifyAPIID }: the collection's handle for the storefront is its Shopify API id. */
  val handle: String get() = shopifyAPIID
}
