/*
 * Holds the ShopifyMobileApp object type and four compiled argument definitions.
 * designPageIdArgument and resourcePageIdArgument are separate instances that both carry the name
 * id. The remaining two are named first and kind. All are built once when the object loads.
 */
package shopify.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The mobile app of a shop.
 */
public object ShopifyMobileAppType {
  public val myPageCustomerActionsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  public val designPageIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

  public val resourcePageIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

  public val pageInformationBannerKindArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("kind").build()

  public val type: ObjectType = ObjectType.Builder(name = "ShopifyMobileApp").build()
}
