/*
 * One page of announcement nodes plus its PageInfo. Equality and hashing cover both fields, and
 * the nodes list is compared element by element in order. The hash is 31 times the list's hash
 * plus the pageInfo hash.
 */
package app.garrerex

import app.graphql.model.Node as ListNode
import app.graphql.model.PageInfo

class Announcements(
  val nodes: ArrayList<ListNode>,
  val pageInfo: PageInfo
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Announcements) return false
    if (nodes != other.nodes) return false
    if (pageInfo != other.pageInfo) return false
    return true
  }

  override fun hashCode(): Int {
    var result = nodes.hashCode()
    result = 31 * result + pageInfo.hashCode()
    return result
  }

  override fun toString(): String {
    return "Announcements(nodes=$nodes, pageInfo=$pageInfo)"
  }
}
