package app.graphql.models

/** merchandise { __typename ... on ProductVariant { id product { id tags } } } of the cart query. */
data class CartLineMerchandise(
  val __typename: String,
  val id: String,
  val product: Product,
) {
  data class Product(
    val id: String,
    val tags: List<String>,
  )
}
