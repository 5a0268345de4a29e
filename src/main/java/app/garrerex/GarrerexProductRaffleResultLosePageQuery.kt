/*
 * Describes a GraphQL query that looks up one raffle loser result by its node ID and reads back
 * the applicant's ID and product variant ID, parsing the reply through NodeWrapperAdapter into
 * NodeWrapper. The document asks for those fields only inside an inline fragment on
 * ShopifyRaffleLoserResult, so a node of any other type yields just its __typename. The single
 * constructor value is both the query variable and the sole basis of equality and hashing.
 */
package app.garrerex

import app.graphql.adapter.NodeWrapperAdapter
import app.graphql.selections.GarrerexProductRaffleResultLosePageQuerySelections
import app.coupon.CouponId
import shopify.schema.QueryType
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonWriter

class GarrerexProductRaffleResultLosePageQuery(
  val shopifyRaffleLoserResultId: String,
) : Query<NodeWrapper> {
  // Operation name
  override fun name(): String = "GarrerexProductRaffleResultLosePage"

  // Response adapter
  override fun adapter(): Adapter<NodeWrapper> =
      NodeWrapperAdapter.obj()

  // Operation id
  override fun id(): String = "7ebadd3a2470b968608b2a6ee4acd2f01f123d133b713fbb74e25f2229e9ce31"

  // Operation document
  override fun document(): String =
      "query GarrerexProductRaffleResultLosePage(${'$'}shopifyRaffleLoserResultId: ID!) { node(id: ${'$'}shopifyRaffleLoserResultId) { __typename ... on ShopifyRaffleLoserResult { id applicant { id productVariantShopifyAPIID } } } }"

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The ID is written directly as a plain JSON string, without passing through any adapter from
    // customScalarAdapters.
    writer.name("shopifyRaffleLoserResultId")
    writer.value(shopifyRaffleLoserResultId)
  }

  override fun equals(other: Any?): Boolean {
    return (other is GarrerexProductRaffleResultLosePageQuery) && (shopifyRaffleLoserResultId ==
        other.shopifyRaffleLoserResultId)
  }

  override fun hashCode(): Int {
    return shopifyRaffleLoserResultId.hashCode()
  }

  override fun toString(): String {
    return "GarrerexProductRaffleResultLosePageQuery(shopifyRaffleLoserResultId=${CouponId(shopifyRaffleLoserResultId)})"
  }

  // Root field of the response
  override fun rootField(): CompiledField =
      CompiledField("data", QueryType.type, null, emptyList(), emptyList(),
          GarrerexProductRaffleResultLosePageQuerySelections.selections)
}
