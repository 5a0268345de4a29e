package app.graphql.models

import models.CustomerError

/** cartAttributesUpdate { cart { id attributes { key value } } userErrors }. */
data class CartAttributesUpdatePayload(
  val cart: Cart?,
  val userErrors: List<CustomerError>,
) {
  data class Cart(
    val id: String,
    val attributes: List<AttributeInput2>,
  )
}
