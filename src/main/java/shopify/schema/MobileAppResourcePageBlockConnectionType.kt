package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The blocks of a resource page.
 */
public object MobileAppResourcePageBlockConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "MobileAppResourcePageBlockConnection").build()
}
