package a6

import app.graphql.model.PageInfo

/** A page of product cards: { nodes { ...ProductCard } pageInfo { endCursor hasNextPage } }. */
data class ProductConnection(
  val nodes: List<ProductNodeResponse>,
  val pageInfo: PageInfo,
)
