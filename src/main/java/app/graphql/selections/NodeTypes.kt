/*
 * Lists the fields of a design-page banner: id, kind, the target designPage by id only, an
 * optional image, and analyticsKey. It matches FilterState field for field, except that designPage
 * takes the collection's place.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.MobileAppDesignPageType
import shopify.schema.StringType
import shopify.schema.UrlType

/**
 * Fields of a carousel banner that opens a design page; the same shape as the resource-page banner
 * (CarouselBannerResourcePage) with the design page in its place.
 */
public object NodeTypes {
  /**
   * Every field except image must be non-null. When an image is present, its id and url are both
   * required, so an image without a url does not fit this shape.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "kind",
      type = StringType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "designPage",
      type = MobileAppDesignPageType.type.notNull()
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
