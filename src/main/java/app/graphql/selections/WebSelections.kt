/*
 * Declares the selection set that Apollo reads for a block that opens a web page: its id, title
 * and url, which must be present, and an optional image with its own id and url.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.StringType
import shopify.schema.UrlType

/**
 * Fields of a resource-page block that opens a web page (ResourcePageBlockWebFragment).
 */
public object WebSelections {
  /**
   * notNull makes a field required in the answer. The image lacks it, so a block without an image
   * still reads; its nested id and url are required only when an image comes back.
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
      name = "url",
      type = UrlType.type.notNull()
    ).build(),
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
