/*
 * Describes, field by field, the selection tree of a query that fetches one node by the
 * offlineStoreID variable. When that node is a ShopifyOfflineStore, the tree also selects the
 * store's details, its brands and its favourite-button fields. Each private list is the
 * sub-selection of one field or fragment, and the list below it embeds it, up to root, the only
 * public member. Kotlin initializes object properties in textual order, so each list must stay
 * declared above every list that uses it.
 */
package app.announcement.query

import app.graphql.operations.AddShopifyCustomerFavoriteOfflineStoreSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.OfflineStoreBrandConnectionType
import shopify.schema.OfflineStoreBrandType
import shopify.schema.QueryType
import shopify.schema.StringType
import shopify.schema.UrlType
import storefront.schema.NodeType

/**
 * Selections of GarrerexOfflineStorePageQuery: an offline store by node id, with its brands and
 * favourite state.
 */
public object GarrerexOfflineStorePageQuerySelections {
  /**
   * The brand fragment and the store fragment both use this list, so a change here alters both
   * image selections. Both fields are non-null, but the image field that embeds them is nullable,
   * so a missing image arrives as null rather than as an image without a url.
   */
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "url", type = UrlType.type.notNull()).build()
  )

  /** fragment GarrerexOfflineStoreBrandFragment on ShopifyOfflineStoreBrand { id name image { id url } } */
  private val garrerexOfflineStoreBrandFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "image", type = ImageResourceType.type).selections(image).build()
  )

  /**
   * Every brand node yields __typename and id. name and image come only through the fragment,
   * which applies when __typename is ShopifyOfflineStoreBrand.
   */
  private val brandNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyOfflineStoreBrand", possibleTypes = listOf("ShopifyOfflineStoreBrand"))
      .selections(garrerexOfflineStoreBrandFragment).build()
  )

  /**
   * The nodes list and each entry in it are both declared non-null, so a store without brands
   * comes back with an empty list, not null.
   */
  private val brands: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "nodes", type = OfflineStoreBrandType.type.notNull().list().notNull())
      .selections(brandNodes).build()
  )

  /** fragment GarrerexOfflineStoreFragment on ShopifyOfflineStore */
  private val garrerexOfflineStoreFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "image", type = ImageResourceType.type).selections(image).build(),
    CompiledField.Builder(name = "brands", type = OfflineStoreBrandConnectionType.type.notNull())
      .selections(brands).build(),
    CompiledField.Builder(name = "phone", type = StringType.type).build(),
    CompiledField.Builder(name = "zip", type = StringType.type).build(),
    CompiledField.Builder(name = "address", type = StringType.type).build(),
    CompiledField.Builder(name = "googleMapURL", type = UrlType.type).build(),
    CompiledField.Builder(name = "officeHour", type = StringType.type).build(),
    CompiledField.Builder(name = "url1", type = UrlType.type).build(),
    CompiledField.Builder(name = "url2", type = UrlType.type).build()
  )

  /**
   * Applied inside node once the node is known to be a ShopifyOfflineStore. name appears both here
   * and in the store fragment, and the copies merge into one response field. The favourite-button
   * fields come from AddShopifyCustomerFavoriteOfflineStoreSelections, so changing that fragment
   * there also changes what this page selects.
   */
  private val onShopifyOfflineStore: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyOfflineStore", possibleTypes = listOf("ShopifyOfflineStore"))
      .selections(garrerexOfflineStoreFragment).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyOfflineStore", possibleTypes = listOf("ShopifyOfflineStore"))
      .selections(AddShopifyCustomerFavoriteOfflineStoreSelections.offlineStoreFavoriteButtonFragment).build()
  )

  /**
   * For a node of any other type only __typename and id are selected, and none of the store fields
   * appear.
   */
  private val node: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyOfflineStore", possibleTypes = listOf("ShopifyOfflineStore"))
      .selections(onShopifyOfflineStore).build()
  )

  /**
   * The node argument is the schema's QueryType.nodeId bound to the offlineStoreID variable, so
   * the operation text must declare $offlineStoreID under exactly that name.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "node", type = NodeType.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(QueryType.nodeId)
        .value(CompiledVariable("offlineStoreID")).build()))
      .selections(node).build()
  )
}
