package app.garrerex

import app.graphql.adapter.GarrerexProductRaffleResultLosePageQueryAdapter
import app.graphql.selections.GarrerexProductRaffleResultLosePageQuerySelections
import scalars.CouponId
import shopify.schema.QueryType

/**
 * Fetches one raffle loser result by global node id. The id is the only variable, so equals,
 * hashCode and toString all depend on it alone.
 */
class GarrerexProductRaffleResultLosePageQuery(
  val shopifyRaffleLoserResultId: String,
) : v4.M_2 {
  // Operation name
  override fun f(): String = "GarrerexProductRaffleResultLosePage"

  // Response adapter
  override fun b(): D.d_2 =
      v4.c_2.c(GarrerexProductRaffleResultLosePageQueryAdapter.Data)

  // Operation id
  override fun c(): String = "7ebadd3a2470b968608b2a6ee4acd2f01f123d133b713fbb74e25f2229e9ce31"

  // Operation document
  override fun d(): String =
      "query GarrerexProductRaffleResultLosePage(${'$'}shopifyRaffleLoserResultId: ID!) { node(id: ${'$'}shopifyRaffleLoserResultId) { __typename ... on ShopifyRaffleLoserResult { id applicant { id productVariantShopifyAPIID } } } }"

  // Writes the operation variables
  override fun e(writer: z4.f_2,
      customScalarAdapters: v4.r_2) {
    // This key must match $shopifyRaffleLoserResultId, which the document declares as non-null
    // ID!.
    writer.Z("shopifyRaffleLoserResultId")
    writer.u(shopifyRaffleLoserResultId)
  }

  override fun equals(other: Any?): Boolean {
    return (other is GarrerexProductRaffleResultLosePageQuery) && (shopifyRaffleLoserResultId ==
        other.shopifyRaffleLoserResultId)
  }

  override fun hashCode(): Int {
    return shopifyRaffleLoserResultId.hashCode()
  }

  override fun toString(): String {
    // The id is printed through CouponId, not as the raw string.
    return "GarrerexProductRaffleResultLosePageQuery(shopifyRaffleLoserResultId=${CouponId(shopifyRaffleLoserResultId)})"
  }

  // Root field of the response
  override fun a(): v4.i_2 =
      v4.i_2("data", QueryType.type, null, emptyList(), emptyList(),
          GarrerexProductRaffleResultLosePageQuerySelections.selections)
}
