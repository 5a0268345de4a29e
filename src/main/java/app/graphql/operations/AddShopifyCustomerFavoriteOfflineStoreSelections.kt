/*
 * Builds the compiled selection tree that Apollo matches the
 * AddShopifyCustomerFavoriteOfflineStore mutation response against, as nested lists read from the
 * inside out: the favorite-button fragment feeds offlineStore, which feeds the payload field,
 * which feeds root. Object properties are initialized from top to bottom, so each list must stay
 * declared below the lists it embeds. If root were moved above them, it would see them still unset
 * (null). Only offlineStoreFavoriteButtonFragment and root are public.
 */
package app.graphql.operations

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import shopify.schema.AddShopifyCustomerFavoriteOfflineStorePayloadType
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.MutationType
import shopify.schema.ShopifyOfflineStoreType
import shopify.schema.StringType

/**
 * Selections of the AddShopifyCustomerFavoriteOfflineStore mutation: the store comes back with
 * the OfflineStoreFavoriteButtonFragment fields (id, isFavorite).
 */
public object AddShopifyCustomerFavoriteOfflineStoreSelections {
  /** fragment OfflineStoreFavoriteButtonFragment on ShopifyOfflineStore { id isFavorite } */
  public val offlineStoreFavoriteButtonFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "isFavorite", type = BooleanType.type.notNull()).build()
  )

  /**
   * id is selected directly and again through the fragment, whose type condition names
   * ShopifyOfflineStore as the only possible type; both land on the same response key, so a
   * returned store carries __typename, id and isFavorite.
   */
  private val offlineStore: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyOfflineStore", possibleTypes = listOf("ShopifyOfflineStore"))
      .selections(offlineStoreFavoriteButtonFragment).build()
  )

  /**
   * The payload exposes only the non-null offlineStore.
   */
  private val addShopifyCustomerFavoriteOfflineStore: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "offlineStore", type = ShopifyOfflineStoreType.type.notNull())
      .selections(offlineStore).build()
  )

  /**
   * The single argument takes its value from the $input variable, which is filled in at execution;
   * the payload itself is non-null.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "addShopifyCustomerFavoriteOfflineStore",
        type = AddShopifyCustomerFavoriteOfflineStorePayloadType.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(MutationType.addShopifyCustomerFavoriteOfflineStoreInput)
        .value(CompiledVariable("input")).build()))
      .selections(addShopifyCustomerFavoriteOfflineStore).build()
  )
}
