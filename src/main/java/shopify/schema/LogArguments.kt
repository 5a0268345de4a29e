/*
 * Argument definitions for the point-log and pending-point-log connections, with one first and one
 * orderBy for each.
 */
package shopify.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * The arguments of the point-log connections of a customer's points (ShopifyVIPAppPoint).
 */
public object LogArguments {
  public val pointLogsFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  public val pointLogsSortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("orderBy").build()

  /**
   * Shares the name first with pointLogsFirst but is a separate object, so each connection field
   * has its own definition.
   */
  public val pendingPointLogsFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  public val pendingPointLogsSortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("orderBy").build()
}
