package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * UI settings of the app design.
 */
public object UiConfigurationType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignUIConfiguration").build()
}
