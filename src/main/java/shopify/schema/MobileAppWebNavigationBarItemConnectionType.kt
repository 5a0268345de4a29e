package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The web navigation bar items of a footer tab.
 */
public object MobileAppWebNavigationBarItemConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "MobileAppWebNavigationBarItemConnection").build()
}
