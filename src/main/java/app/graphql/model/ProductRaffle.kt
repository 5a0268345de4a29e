/*
 * A raffle id with its cartToApply Cart, which is null when no cart came back.
 */
package app.graphql.model

data class ProductRaffle(
  val id: String,
  val cartToApply: Cart?,
)
