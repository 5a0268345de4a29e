/*
 * Builds the selection for a product card with prices: id, title, vendor, availability, and a
 * featured image at most 500 by 500 in WebP. It also requests both the price range and the
 * compare-at price range. Each bound of each range is a MoneyV2 whose fields come from
 * MoneyV2Selections, imported under the alias RaffleNode and spread through a MoneyV2 fragment.
 * The nested lists are built first as local values and then attached to the outer fields in the
 * final list.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import storefront.schema.BooleanScalarType
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductPriceRangeType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import app.storefront2.MoneyV2Selections as RaffleNode

object ProductPriceSelections {
	val selections: List<CompiledSelection> = run {
		// These are the featured image fields. Unlike ImageUrlSelections, this list asks for
		// 500-pixel bounds and does not request width or height.
		val selections = listOf(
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
							"maxWidth" to 500,
							"maxHeight" to 500,
							"scale" to 1,
							"preferredContentType" to "WEBP",
						),
					).build(),
				),
			).build(),
		)
		// selections2 and selections3 are the minimum and maximum bounds of priceRange. Each
		// selects __typename beside the fragment so the MoneyV2 condition can be checked on the
		// response object.
		val selections2 = run {
			val selections = listOf(
				CompiledField.Builder(
					name = "__typename",
					type = StringScalarType.type.notNull(),
				).build(),
				CompiledFragment.Builder(
					typeCondition = "MoneyV2",
					possibleTypes = listOf("MoneyV2"),
				).selections(RaffleNode.selections).build(),
			)
			CompiledField.Builder(
				name = "minVariantPrice",
				type = MoneyV2Type.type.notNull(),
			).selections(selections).build()
		}
		val selections3 = run {
			val selections = listOf(
				CompiledField.Builder(
					name = "__typename",
					type = StringScalarType.type.notNull(),
				).build(),
				CompiledFragment.Builder(
					typeCondition = "MoneyV2",
					possibleTypes = listOf("MoneyV2"),
				).selections(RaffleNode.selections).build(),
			)
			CompiledField.Builder(
				name = "maxVariantPrice",
				type = MoneyV2Type.type.notNull(),
			).selections(selections).build()
		}
		// selections4 gives priceRange its two bounds, min first and then max.
		val selections4 = listOf(
			selections2,
			selections3,
		)
		// selections5 to selections7 repeat the same shape for compareAtPriceRange. They are
		// separately built objects, so a change to one range's money fields must also be made in
		// the other for the two to stay alike.
		val selections5 = run {
			val selections = listOf(
				CompiledField.Builder(
					name = "__typename",
					type = StringScalarType.type.notNull(),
				).build(),
				CompiledFragment.Builder(
					typeCondition = "MoneyV2",
					possibleTypes = listOf("MoneyV2"),
				).selections(RaffleNode.selections).build(),
			)
			CompiledField.Builder(
				name = "minVariantPrice",
				type = MoneyV2Type.type.notNull(),
			).selections(selections).build()
		}
		val selections6 = run {
			val selections = listOf(
				CompiledField.Builder(
					name = "__typename",
					type = StringScalarType.type.notNull(),
				).build(),
				CompiledFragment.Builder(
					typeCondition = "MoneyV2",
					possibleTypes = listOf("MoneyV2"),
				).selections(RaffleNode.selections).build(),
			)
			CompiledField.Builder(
				name = "maxVariantPrice",
				type = MoneyV2Type.type.notNull(),
			).selections(selections).build()
		}
		val selections7 = listOf(
			selections5,
			selections6,
		)
		// featuredImage is nullable and uses the 500-pixel image list. Both price ranges are
		// non-null, so each product parsed from this selection carries both ranges, each with a
		// min and a max.
		listOf(
			CompiledField.Builder(
				name = "id",
				type = IdScalarType.type.notNull(),
			).build(),
			CompiledField.Builder(
				name = "title",
				type = StringScalarType.type.notNull(),
			).build(),
			CompiledField.Builder(
				name = "vendor",
				type = StringScalarType.type.notNull(),
			).build(),
			CompiledField.Builder(
				name = "featuredImage",
				type = ImageType.type,
			).selections(selections).build(),
			CompiledField.Builder(
				name = "availableForSale",
				type = BooleanScalarType.type.notNull(),
			).build(),
			CompiledField.Builder(
				name = "priceRange",
				type = ProductPriceRangeType.type.notNull(),
			).selections(selections4).build(),
			CompiledField.Builder(
				name = "compareAtPriceRange",
				type = ProductPriceRangeType.type.notNull(),
			).selections(selections7).build(),
		)
	}
}
