/*
 * Describes what the pending point log detail query selects: one node looked up by the pointLogId
 * variable and returned under the key pendingLog. Its fields are read only when the node is a
 * ShopifyVIPAppPointAddOrderPendingLog. Each private list is declared before the list that uses
 * it, because it is read while the object initializes.
 */
package app.garrerex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import shopify.schema.DateTimeType
import shopify.schema.IdType
import shopify.schema.NumberType
import shopify.schema.QueryType
import shopify.schema.ShopifyOfflineStoreType
import shopify.schema.StringType
import storefront.schema.NodeType

/**
 * Selections of PendingPointLogDetailPageQuery: `pendingLog: node(id: $pointLogId)`.
 */
public object PendingPointLogDetailPageSelections {
  private val offlineStore: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = StringType.type.notNull()).build()
  )

  /**
   * offlineStore has no notNull(), so it may come back null, while the other four fields are
   * required.
   */
  private val onShopifyVIPAppPointAddOrderPendingLog: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "title", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "point", type = NumberType.type.notNull()).build(),
    CompiledField.Builder(name = "offlineStore", type = ShopifyOfflineStoreType.type).selections(offlineStore).build(),
    CompiledField.Builder(name = "createdAt", type = DateTimeType.type.notNull()).build()
  )

  /**
   * For any other node type only __typename is selected, so the fragment's fields are absent.
   */
  private val pendingLog: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyVIPAppPointAddOrderPendingLog",
        possibleTypes = listOf("ShopifyVIPAppPointAddOrderPendingLog"))
      .selections(onShopifyVIPAppPointAddOrderPendingLog).build()
  )

  /**
   * node is nullable and aliased, so the response may hold null under pendingLog, which
   * PendingPointLogDetailPageDataAdapter reads as nullable.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "node", type = NodeType.type)
      .alias("pendingLog")
      .arguments(listOf(CompiledArgument.Builder(QueryType.nodeId)
        .value(CompiledVariable("pointLogId")).build()))
      .selections(pendingLog).build()
  )
}
