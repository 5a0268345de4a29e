package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The VIP app add-on.
 */
public object ShopifyVIPAppType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPApp").build()
}
