/*
 * Wraps the non-null productRaffle field in a single-property object.
 */
package app.graphql.model

data class RaffleWrapper(
  val productRaffle: ProductRaffle,
)
