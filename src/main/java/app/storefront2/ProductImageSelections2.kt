package app.storefront2

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType

/**
 * The fragment on Product that reads its featured image (id, alt text and url, as
 * adapters/MediaImageAdapter reads an image).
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
      ).build()
    )).build()
  )
}
