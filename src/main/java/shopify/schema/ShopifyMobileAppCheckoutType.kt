package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Checkout of the mobile app.
 */
public object ShopifyMobileAppCheckoutType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyMobileAppCheckout").build()
}
