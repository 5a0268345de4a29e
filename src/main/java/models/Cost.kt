package models

import app.graphql.models.MoneyFragment

/** Cart.cost { totalTaxAmount subtotalAmount }, each a MoneyV2. */
data class Cost(
  val totalTaxAmount: MoneyFragment?,
  val subtotalAmount: MoneyFragment,
)
