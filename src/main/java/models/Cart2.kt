package models

import web.Url

/**
 * The storefront Cart fragment (app/storefront2/CartSelections): the cart the cart mutations
 * return.
 */
data class Cart2(
  val __typename: String,
  val id: String,
  val lines: CartLines,
  val cost: Cost,
  val totalQuantity: Int,
  val attributes: List<Attribute>,
  val note: String?,
  val checkoutUrl: Url,
  val discountCodes: List<DiscountCode>,
)
