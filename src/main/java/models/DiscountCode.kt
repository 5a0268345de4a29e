/*
 * A cart discount code and whether it currently applies.
 */
package models

data class DiscountCode(
  val applicable: Boolean,
  val code: String,
)
