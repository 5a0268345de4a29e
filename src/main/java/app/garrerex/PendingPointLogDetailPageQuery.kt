/*
 * Defines the Apollo query that loads one pending point log by its ID through the generic node
 * lookup. The ID is the only variable, and PendingPointLogDetailPageDataAdapter parses the
 * response's data object into GarrerexPendingPointLogDetailPage.Data.
 */
package app.garrerex

import app.garrerex.adapter.PendingPointLogDetailPageDataAdapter
import app.coupon.CouponId as NodeId
import app.garrerex.selections.PendingPointLogDetailPageSelections
import shopify.schema.QueryType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Queries operation for [GarrerexPendingPointLogDetailPage]
 */
public data class PendingPointLogDetailPageQuery(
  public val pointLogId: NodeId,
) : Query<GarrerexPendingPointLogDetailPage.Data> {
  public override fun id(): String =
      "d084830c425c718c1096bdb4173d9292b56049e7f7ae5eacc114af91939e0c34"

  /**
   * The node is aliased as pendingLog. Its fields past __typename are filled only when the node is
   * a ShopifyVIPAppPointAddOrderPendingLog, so a node of any other type returns just its type
   * name.
   */
  public override fun document(): String =
      "query GarrerexPendingPointLogDetailPage(${'$'}pointLogId: ID!) { pendingLog: node(id: ${'$'}pointLogId) { __typename ... on ShopifyVIPAppPointAddOrderPendingLog { id title point offlineStore { id name } createdAt } } }"

  public override fun name(): String = "GarrerexPendingPointLogDetailPage"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("pointLogId")
    // The raw value of the ID is written directly, with no custom scalar adapter, to fill the ID!
    // variable.
    writer.value(pointLogId.value)
  }

  public override fun adapter(): Adapter<GarrerexPendingPointLogDetailPage.Data> =
      PendingPointLogDetailPageDataAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type,
  )
    .selections(selections = PendingPointLogDetailPageSelections.root)
    .build()

  public override fun toString(): String = "GarrerexPendingPointLogDetailPageQuery(pointLogId=$pointLogId)"
}
