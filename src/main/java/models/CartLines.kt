package models

import app.graphql.models.CartLine

/** Cart.lines(first: 100) { nodes }. */
data class CartLines(
  val nodes: List<CartLine>,
)
