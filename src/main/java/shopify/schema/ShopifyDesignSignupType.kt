package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Sign-up settings of the app design.
 */
public object ShopifyDesignSignupType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignSignup").build()
}
