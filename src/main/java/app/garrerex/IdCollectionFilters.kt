package app.garrerex

/**
 * mobileApp { id collectionProductFilters { nodes } } of the GarrerexProductQueryConditionPage
 * query.
 */
data class IdCollectionFilters(
  val id: String,
  val collectionProductFilters: NodesData,
)

/**
 * collectionProductFilters { nodes }.
 */
data class NodesData(
  val nodes: List<GarrerexProductQueryConditionPage.Node>,
)
