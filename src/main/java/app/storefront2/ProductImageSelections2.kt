package app.storefront2

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType

/**
 * The fragment on Product that reads its featured image (id, alt text and url, as
 * adapters/MediaImageAdapter reads an image). The url takes the product card's transform (500 by
 * 500, WEBP): ProductCardSelections spreads this fragment beside its own featuredImage, and two
 * `url` fields with different arguments under one response name make the document invalid.
 */
public object ProductImageSelections2 {
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featuredImage",
      type = ImageType.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = IdScalarType.type
      ).build(),
      CompiledField.Builder(
        name = "altText",
        type = StringScalarType.type
      ).build(),
      CompiledField.Builder(
        name = "url",
        type = UrlScalarType.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(ImageType.transform).value(
          mapOf("maxWidth" to 500, "maxHeight" to 500, "scale" to 1, "preferredContentType" to "WEBP")
        ).build()
      )).build()
    )).build()
  )
}
