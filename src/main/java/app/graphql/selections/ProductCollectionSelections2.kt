/*
 * Lists the fields of the second collection-products block: id, the collection by its two ids,
 * showsTitle and analyticsKey, all non-null.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.ShopifyCollectionWithoutStorefrontAPIType
import shopify.schema.StringType

/**
 * Fields of the second collection-products design block
 * (MobileAppDesignPageBlockCollectionProducts2): as ProductCollectionSelections without title, as
 * CollectionNodes is to CollectionNodesTitled.
 */
public object ProductCollectionSelections2 {
  /**
   * No title is selected, so showsTitle comes without a title beside it. The collection carries
   * only id and shopifyAPIID, not its products.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "collectionWithoutStorefrontAPI",
      type = ShopifyCollectionWithoutStorefrontAPIType.type.notNull()
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = IdType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "shopifyAPIID",
        type = StringType.type.notNull()
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "showsTitle",
      type = BooleanType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "analyticsKey",
      type = StringType.type.notNull()
    ).build()
  )
}
