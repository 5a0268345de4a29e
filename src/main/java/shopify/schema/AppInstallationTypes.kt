/*
 * Schema handles for the ShopifyMobileAppAddon object type and for one argument named addon.
 */
package shopify.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The add-ons installed in the mobile app.
 */
public object AppInstallationTypes {
  /**
   * Only the argument name is set; it has no type or default.
   */
  public val isInstalledArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("addon").build()

  public val type: ObjectType = ObjectType.Builder(name = "ShopifyMobileAppAddon").build()
}
