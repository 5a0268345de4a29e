/*
 * Holds the ShopifyDesignMerchantSection object type and a compiled argument definition named
 * first, exposed as itemsArgument, both built once when the object loads.
 */
package shopify.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The merchant section of the app design.
 */
public object ShopifyDesignMerchantSectionType {
  public val itemsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignMerchantSection").build()
}
