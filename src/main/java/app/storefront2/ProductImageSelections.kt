/*
 * Selects a product's id and title and its nullable image. Only an optional id and the url are
 * read from the image.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType

object ProductImageSelections {
	val selections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "id",
			type = IdScalarType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "title",
			type = StringScalarType.type.notNull(),
		).build(),
		run {
			val selections = listOf(
				CompiledField.Builder(
					name = "id",
					type = IdScalarType.type,
				).build(),
				CompiledField.Builder(
					name = "url",
					type = UrlScalarType.type.notNull(),
				).build(),
			)
			// This url carries no transform arguments, unlike ImageUrlSelections, so no size or
			// format is requested. Because image is nullable, a product without one gives null.
			CompiledField.Builder(
				name = "image",
				type = ImageType.type,
			).selections(selections).build()
		},
	)
}
