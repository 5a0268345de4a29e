/*
 * Lists the fields of an offline-store block: id, title, the optional brand and area each by id,
 * an optional image, and analyticsKey.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.OfflineStoreAreaType
import shopify.schema.OfflineStoreBrandType
import shopify.schema.StringType
import shopify.schema.UrlType

/**
 * Fields of a resource-page block that opens the offline stores of a brand or area
 * (ResourcePageBlockOfflineStoreFragment).
 */
public object OfflineStoreSelections {
  /**
   * brand, area and image are the only nullable fields, so a block may name a brand, an area, both
   * or neither, and code that opens the store list has to handle each case. Inside a present
   * brand, area or image, id is required, and image also needs url.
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
      name = "brand",
      type = OfflineStoreBrandType.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = IdType.type.notNull()
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "area",
      type = OfflineStoreAreaType.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = IdType.type.notNull()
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
    )).build(),
    CompiledField.Builder(
      name = "analyticsKey",
      type = StringType.type.notNull()
    ).build()
  )
}
