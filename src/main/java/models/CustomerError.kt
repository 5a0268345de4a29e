package models

/**
 * A user error of a storefront mutation: { __typename ... on DisplayableError { field message } }
 * (app/storefront2/UserErrorSelections), for customerUserErrors and the cart userErrors alike.
 */
data class CustomerError(
  val __typename: String,
  val field: List<String>?,
  val message: String,
)
