package models

import com.apollographql.apollo.api.Query

/** Data of storefront.ProductsByIdsQuery: nodes(ids), null where an id matches nothing. */
data class NodeListHolder(
  val nodes: List<ProductDetails?>,
) : Query.Data
