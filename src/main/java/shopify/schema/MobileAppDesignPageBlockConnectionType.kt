package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The blocks of a design page.
 */
public object MobileAppDesignPageBlockConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "MobileAppDesignPageBlockConnection").build()
}
