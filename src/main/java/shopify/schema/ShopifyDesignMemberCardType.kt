package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Member card settings of the app design.
 */
public object ShopifyDesignMemberCardType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignMemberCard").build()
}
