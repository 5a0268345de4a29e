/*
 * Holds the ShopifyDesignFooterTab object type, built from its schema name only.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A footer tab.
 */
public object ShopifyDesignFooterTabType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignFooterTab").build()
}
