/*
 * Holds a list of FormattedValue nodes, as a nodes field gives them.
 */
package models

data class EdgeNodesHolder(
  val nodes: List<FormattedValue>,
)
