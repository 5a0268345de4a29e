package shopify.schema

import com.apollographql.apollo.api.InterfaceType

/**
 * A block of a resource page (design page, collection, resource page, web or offline store link).
 */
public object MobileAppResourcePageBlockType {
  public val type: InterfaceType = InterfaceType.Builder(name = "MobileAppResourcePageBlock").build()
}
