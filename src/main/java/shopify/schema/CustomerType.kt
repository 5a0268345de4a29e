/*
 * Schema handle for the ShopifyCustomerWithoutStorefrontAPI object, plus the argument definitions
 * its fields take, each built from a name alone.
 */
package shopify.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The shop's customer as the app backend sees it.
 */
public object CustomerType {
  public val expiresPointWithinDaysArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("days").build()

  public val announcementsAfter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

  /**
   * Both announcementsFirst and couponTicketsFirst are named first, yet they are distinct objects,
   * one per field.
   */
  public val announcementsFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  public val announcementsSort: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("orderBy").build()

  public val couponTicketsFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  /**
   * Also named orderBy, like announcementsSort, and kept as a separate definition.
   */
  public val couponTicketsOrderBy: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("orderBy").build()

  public val type: ObjectType = ObjectType.Builder(name = "ShopifyCustomerWithoutStorefrontAPI").build()
}
