package a6

import models.Cart2

/** What adapters/CartCreateDataAdapter reads: the "cartCreate" key, as a cart. */
data class CartCreateData(
  val cart: Cart2?,
)
