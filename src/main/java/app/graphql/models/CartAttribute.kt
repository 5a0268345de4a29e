package app.graphql.models

data class CartAttribute(
  val id: String,
  val value: String,
)
