package app.graphql.models

/** A line of the cart query (app/storefront3/CartQuerySelections): { id quantity merchandise }. */
data class CartLineData(
  val id: String,
  val quantity: Int,
  val merchandise: CartLineMerchandise,
)
