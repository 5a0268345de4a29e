package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.ShopifyCollectionWithoutStorefrontAPIType
import shopify.schema.StringType

/**
 * Fields of a collection-products design block (MobileAppDesignPageBlockCollectionProducts): no
 * adapter or document of the first commit reads it, so it follows the collections block
 * (CollectionNodesTitled): the collection, title, showsTitle and analyticsKey.
 */
public object ProductCollectionSelections {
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
      name = "title",
      type = StringType.type.notNull()
    ).build(),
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
