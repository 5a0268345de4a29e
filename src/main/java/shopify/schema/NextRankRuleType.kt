/*
 * Exposes the backend's ShopifyVIPAppRankRule object type, built from its name alone.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A VIP rank rule.
 */
public object NextRankRuleType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppRankRule").build()
}
