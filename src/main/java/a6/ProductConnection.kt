package a6

/** A page of product cards: { nodes { ...ProductCard } pageInfo { endCursor hasNextPage } }. */
data class ProductConnection(
  val nodes: List<ProductNodeResponse>,
  val pageInfo: PageInfo,
)
