package app.garrerex

/** The collection product filters of the mobile app. */
data class NodesData(
  val nodes: List<ProductFilterNode>,
)
