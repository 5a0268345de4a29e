/*
 * A money value: the amount held as text, its currency code and its __typename.
 */
package app.graphql.models

import storefront.schema.CurrencyCode

data class MoneyFragment(
  val typename: String,
  val amount: String,
  val currencyCode: CurrencyCode,
)
