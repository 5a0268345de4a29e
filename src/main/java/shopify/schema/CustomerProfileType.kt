package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Customer profile settings of the app design.
 */
public object CustomerProfileType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignCustomerProfile").build()
}
