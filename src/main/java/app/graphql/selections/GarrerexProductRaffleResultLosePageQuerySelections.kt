/*
 * Builds the query's selection tree from the inside out: applicant feeds the loser-result
 * fragment, the fragment feeds node, and node feeds the public selections. Each list must stay
 * declared after the lists it embeds, because the object's properties initialize from top to
 * bottom.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import shopify.schema.IdType
import shopify.schema.QueryType
import shopify.schema.ShopifyRaffleApplicantType
import shopify.schema.StringType
import storefront.schema.NodeType

/**
 * Selections of GarrerexProductRaffleResultLosePageQuery: a raffle loser result by node id.
 */
public object GarrerexProductRaffleResultLosePageQuerySelections {
  /**
   * The applicant is read only for its id and the variant's shopifyAPIID.
   */
  private val applicant: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "productVariantShopifyAPIID", type = StringType.type.notNull()).build()
  )

  private val onShopifyRaffleLoserResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "applicant", type = ShopifyRaffleApplicantType.type.notNull())
      .selections(applicant).build()
  )

  /**
   * __typename is always selected, so the reader can tell the node's type. The fragment's fields
   * apply only when the node is a ShopifyRaffleLoserResult; for any other type, only __typename
   * comes back.
   */
  private val node: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyRaffleLoserResult", possibleTypes = listOf("ShopifyRaffleLoserResult"))
      .selections(onShopifyRaffleLoserResult).build()
  )

  /**
   * The node is looked up by passing the $shopifyRaffleLoserResultId variable as its id argument.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "node", type = NodeType.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(QueryType.nodeId)
        .value(CompiledVariable("shopifyRaffleLoserResultId")).build()))
      .selections(node).build()
  )
}
