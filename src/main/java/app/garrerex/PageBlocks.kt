/*
 * Wraps a list of nodes of unknown element type; equality and hashing use the list's own
 * element-by-element equals and hashCode.
 */
package app.garrerex

class PageBlocks(
  val nodes: ArrayList<*>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageBlocks) return false
    return nodes == other.nodes
  }

  override fun hashCode(): Int = nodes.hashCode()

  override fun toString(): String = "Blocks(nodes=$nodes)"
}
