/*
 * Input pairing a point amount with a subtotal, both as Double values.
 */
package shopify.schema

data class PointInput(
  val point: Double,
  val subtotal: Double,
)
