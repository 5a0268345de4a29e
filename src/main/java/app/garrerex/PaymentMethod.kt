/*
 * Pairs a payment method's id with its kind.
 */
package app.garrerex

import shopify.schema.PaymentMethodKind

data class PaymentMethod(
  val id: String,
  val paymentMethodKind: PaymentMethodKind,
)
