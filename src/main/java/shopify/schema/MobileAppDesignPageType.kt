package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A design page of the mobile app.
 */
public object MobileAppDesignPageType {
  public val type: ObjectType = ObjectType.Builder(name = "MobileAppDesignPage").build()
}
