/*
 * Wraps a list of ShopifyApiId nodes, imported here as ShopifyAPINode. Two wrappers are equal when
 * their lists hold equal elements in the same order, and the hash is simply the list's own hash.
 */
package app.garrerex

import app.garrerex.ShopifyApiId as ShopifyAPINode

class CollectionWithoutStorefrontAPIs(
  val nodes: ArrayList<ShopifyAPINode>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CollectionWithoutStorefrontAPIs) return false
    if (nodes != other.nodes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = nodes.hashCode()
    return result
  }

  override fun toString(): String {
    return "CollectionWithoutStorefrontAPIs(nodes=$nodes)"
  }
}
