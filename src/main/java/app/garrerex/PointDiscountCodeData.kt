/*
 * Pairs an id with its point discount code, which may be absent.
 */
package app.garrerex

data class PointDiscountCodeData(
  val id: String,
  val pointDiscountCode: PointDiscountCode?,
)
