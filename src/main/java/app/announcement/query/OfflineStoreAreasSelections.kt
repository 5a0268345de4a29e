/*
 * Describes a viewer query that walks down to the mobile app's offline store add-on and lists its
 * areas, each as an id and a name. The only argument is brandID on areas. Every object field on
 * the path is declared non-null, so the tree has no nullable branch.
 */
package app.announcement.query

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import shopify.schema.ApplicationType
import shopify.schema.IdType
import shopify.schema.OfflineStoreAreaConnectionType
import shopify.schema.OfflineStoreAreaType
import shopify.schema.OfflineStoreManagementAddonType
import shopify.schema.ShopifyMobileAppType
import shopify.schema.StringType
import shopify.schema.ViewerType

/**
 * Selections of GarrerexOfflineStoreAreasPageQuery: the areas of the offline store add-on,
 * optionally of one brand.
 */
public object OfflineStoreAreasSelections {
  /** fragment GarrerexOfflineStoreAreaFragment on ShopifyOfflineStoreArea { id name } */
  private val garrerexOfflineStoreAreaFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = StringType.type.notNull()).build()
  )

  /**
   * Area fields arrive only through the fragment, which applies when __typename is
   * ShopifyOfflineStoreArea; any other typename yields just __typename.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyOfflineStoreArea", possibleTypes = listOf("ShopifyOfflineStoreArea"))
      .selections(garrerexOfflineStoreAreaFragment).build()
  )

  /**
   * Both the list and its entries are non-null, so an add-on without areas comes back with an
   * empty list.
   */
  private val areas: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "nodes", type = OfflineStoreAreaType.type.notNull().list().notNull())
      .selections(nodes).build()
  )

  /**
   * brandID is passed straight from the operation's variables to the areas field, so the operation
   * text must declare $brandID with that exact name.
   */
  private val offlineStoreManagementAddon: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "areas", type = OfflineStoreAreaConnectionType.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(OfflineStoreManagementAddonType.brandIdArgument)
        .value(CompiledVariable("brandID")).build()))
      .selections(areas).build()
  )

  private val mobileApp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "offlineStoreManagementAddon", type = OfflineStoreManagementAddonType.type.notNull())
      .selections(offlineStoreManagementAddon).build()
  )

  private val application: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "mobileApp", type = ShopifyMobileAppType.type.notNull()).selections(mobileApp).build()
  )

  private val viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "application", type = ApplicationType.type.notNull()).selections(application).build()
  )

  /**
   * The only public member. The lists above nest in the order viewer, application, mobileApp,
   * add-on, areas, nodes.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "viewer", type = ViewerType.type.notNull()).selections(viewer).build()
  )
}
