/*
 * Builds the selection tree for the product query condition page: viewer → application → mobileApp
 * → collectionProductFilters → nodes. Every filter node reports __typename and then the fields of
 * whichever of six type conditions matches it. Three types reuse MetafieldOptionSelections and one
 * uses OptionNameSelections. The available and price range filters use the local lists. Lists are
 * declared leaf first, because each val is read while the next one is initialized.
 */
package app.garrerex.selections

import app.graphql.selections.MetafieldOptionSelections
import app.graphql.selections.OptionNameSelections
import shopify.schema.ApplicationType
import shopify.schema.FloatType
import shopify.schema.IdType
import shopify.schema.MobileAppCollectionProductFilterConnectionType
import shopify.schema.MobileAppCollectionProductFilterType
import shopify.schema.ShopifyMobileAppType
import shopify.schema.StringType
import shopify.schema.TypeKindType
import shopify.schema.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection tree of the GarrerexProductQueryConditionPage query: the collection product filters,
 * one fragment per filter type (vendor, product type and tag share MetafieldOptionSelections, the
 * variant option adds optionName through OptionNameSelections).
 */
public object ProductQueryConditionPageSelections {
  /**
   * The available filter selects only the shared id, kind and displayName.
   */
  private val __onAvailable: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "kind", type = TypeKindType.type.notNull()).build(),
    CompiledField.Builder(name = "displayName", type = StringType.type.notNull()).build()
  )

  /**
   * The price range filter adds a required Float maxPrice to those same three fields.
   */
  private val __onPriceRange: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "kind", type = TypeKindType.type.notNull()).build(),
    CompiledField.Builder(name = "displayName", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "maxPrice", type = FloatType.type.notNull()).build()
  )

  /**
   * Each fragment lists one possible type, so at most one applies per node. For example, a node
   * with __typename MobileAppCollectionProductFilterTag takes
   * MetafieldOptionSelections.selections, and a type not listed here gets only __typename.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MobileAppCollectionProductFilterProductVendor", possibleTypes = listOf("MobileAppCollectionProductFilterProductVendor"))
      .selections(MetafieldOptionSelections.selections).build(),
    CompiledFragment.Builder(typeCondition = "MobileAppCollectionProductFilterProductType", possibleTypes = listOf("MobileAppCollectionProductFilterProductType"))
      .selections(MetafieldOptionSelections.selections).build(),
    CompiledFragment.Builder(typeCondition = "MobileAppCollectionProductFilterVariantOption", possibleTypes = listOf("MobileAppCollectionProductFilterVariantOption"))
      .selections(OptionNameSelections.selections).build(),
    CompiledFragment.Builder(typeCondition = "MobileAppCollectionProductFilterTag", possibleTypes = listOf("MobileAppCollectionProductFilterTag"))
      .selections(MetafieldOptionSelections.selections).build(),
    CompiledFragment.Builder(typeCondition = "MobileAppCollectionProductFilterAvailable", possibleTypes = listOf("MobileAppCollectionProductFilterAvailable"))
      .selections(__onAvailable).build(),
    CompiledFragment.Builder(typeCondition = "MobileAppCollectionProductFilterPriceRange", possibleTypes = listOf("MobileAppCollectionProductFilterPriceRange"))
      .selections(__onPriceRange).build()
  )

  /**
   * list().notNull() over notNull() requires the list and every element to be non-null; an empty
   * list of filters is still valid.
   */
  private val __collectionProductFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "nodes", type = MobileAppCollectionProductFilterType.type.notNull().list().notNull())
      .selections(__nodes).build()
  )

  private val __mobileApp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "collectionProductFilters", type = MobileAppCollectionProductFilterConnectionType.type.notNull())
      .selections(__collectionProductFilters).build()
  )

  private val __application: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "mobileApp", type = ShopifyMobileAppType.type.notNull())
      .selections(__mobileApp).build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "application", type = ApplicationType.type.notNull())
      .selections(__application).build()
  )

  /**
   * root is the only public member; the private lists are reachable only through it.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "viewer", type = ViewerType.type.notNull())
      .selections(__viewer).build()
  )
}
