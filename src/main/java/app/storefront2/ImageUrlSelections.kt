/*
 * Lists the image fields to request: an optional id, width and height, and a required url. The
 * url's transform argument asks for a WebP rendition no larger than 1500 by 1500 at scale 1.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.IntScalarType
import storefront.schema.UrlScalarType

object ImageUrlSelections {
	/**
	 * The url argument is a literal input object, so every query that reuses this list gets the
	 * same 1500-pixel bound. A different size needs its own list, as ProductPriceSelections has
	 * with 500.
	 */
	val selections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "id",
			type = IdScalarType.type,
		).build(),
		CompiledField.Builder(
			name = "url",
			type = UrlScalarType.type.notNull(),
		).arguments(
			listOf(
				CompiledArgument.Builder(ImageType.urlArgument).value(
					mapOf(
						"maxWidth" to 1500,
						"maxHeight" to 1500,
						"scale" to 1,
						"preferredContentType" to "WEBP",
					),
				).build(),
			),
		).build(),
		CompiledField.Builder(
			name = "width",
			type = IntScalarType.type,
		).build(),
		CompiledField.Builder(
			name = "height",
			type = IntScalarType.type,
		).build(),
	)
}
