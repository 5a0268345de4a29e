/*
 * Lists the fields of a collection block: id, title, collectionWithoutStorefrontAPI by its id and
 * shopifyAPIID, and an optional image.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.ShopifyCollectionWithoutStorefrontAPIType
import shopify.schema.StringType
import shopify.schema.UrlType

/**
 * Fields of a resource-page block that opens a collection
 * (ResourcePageBlockShopifyCollectionFragment).
 */
public object ShopifyCollectionSelections {
  /**
   * Unlike FilterState, this block has a title but neither kind nor analyticsKey. Only image may
   * be null, and a present image must carry id and url. The collection is always required and is
   * reduced to its two ids.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = StringType.type.notNull()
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
      name = "image",
      type = ImageResourceType.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = IdType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "url",
        type = UrlType.type.notNull()
      ).build()
    )).build()
  )
}
