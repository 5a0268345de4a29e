package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The footer tabs of the mobile app.
 */
public object ShopifyDesignFooterTabConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignFooterTabConnection").build()
}
