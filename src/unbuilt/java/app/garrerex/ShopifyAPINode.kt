/*
 * Pairs an id with a Shopify API id string; equality and hash use both, in that order. toString
 * labels it Node and formats only id through CoreUtils.format, printing shopifyAPIID as it is.
 */
package app.garrerex

import app.core.CoreUtils

class ShopifyAPINode(
  val id: String,
  val shopifyAPIID: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShopifyAPINode) return false
    if (id != other.id) return false
    if (shopifyAPIID != other.shopifyAPIID) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + shopifyAPIID.hashCode()
    return result
  }

  override fun toString(): String {
    return "Node(id=${CoreUtils.format(id)}, shopifyAPIID=$shopifyAPIID)"
  }
}
