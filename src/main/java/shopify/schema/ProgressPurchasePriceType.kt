package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Rank progress by purchase price.
 */
public object ProgressPurchasePriceType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppCustomerRankProgressPurchasePrice").build()
}
