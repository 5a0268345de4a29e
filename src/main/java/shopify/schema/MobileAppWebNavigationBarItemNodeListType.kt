package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A web navigation bar item.
 */
public object MobileAppWebNavigationBarItemNodeListType {
  public val type: ObjectType = ObjectType.Builder(name = "MobileAppWebNavigationBarItem").build()
}
