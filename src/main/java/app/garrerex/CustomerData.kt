/*
 * Wraps a customer's PointDiscountCodeData as the customer field of an answer.
 */
package app.garrerex

data class CustomerData(
  val customer: PointDiscountCodeData,
)
