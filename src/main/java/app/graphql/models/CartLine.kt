package app.graphql.models

/** A cart line of the Cart fragment: { __typename ...BaseCartLine } (app/storefront2/CartLineSelections). */
data class CartLine(
  val typename: String,
  val id: String,
  val quantity: Int,
  val merchandise: Merchandise,
)
