/*
 * Builds the selection behind option choice on a product page. It requests the product id, up to
 * 250 options each with its named values, and up to 250 variants with availability and the name
 * and value pairs that describe each one. Each variant node also spreads VariantOptionSelections
 * through a ProductVariant fragment. __typename is selected beside that fragment so its type
 * condition can be tested against each node.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.BooleanScalarType
import storefront.schema.IdScalarType
import storefront.schema.ProductOptionType
import storefront.schema.ProductOptionValueType
import storefront.schema.ProductType
import storefront.schema.ProductVariantConnectionType
import storefront.schema.ProductVariantType
import storefront.schema.SelectedOptionType
import storefront.schema.StringScalarType

object ProductOptionsSelections {
	val selections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "id",
			type = IdScalarType.type.notNull(),
		).build(),
		run {
			val selections = listOf(
				CompiledField.Builder(
					name = "id",
					type = IdScalarType.type.notNull(),
				).build(),
				CompiledField.Builder(
					name = "name",
					type = StringScalarType.type.notNull(),
				).build(),
				run {
					// Each option value is selected with its id and name. Because the optionValues
					// list is non-null, an option with no values gives an empty list rather than
					// null.
					val selections = listOf(
						CompiledField.Builder(
							name = "id",
							type = IdScalarType.type.notNull(),
						).build(),
						CompiledField.Builder(
							name = "name",
							type = StringScalarType.type.notNull(),
						).build(),
					)
					CompiledField.Builder(
						name = "optionValues",
						type = ProductOptionValueType.type.notNull().list().notNull(),
					).selections(selections).build()
				},
			)
			// options is capped at 250 through firstArgument3, which is a different argument from
			// the firstArgument4 cap on variants below. Option values carry ids, so a value can be
			// keyed by id instead of by name.
			CompiledField.Builder(
				name = "options",
				type = ProductOptionType.type.notNull().list().notNull(),
			).arguments(
				listOf(
					CompiledArgument.Builder(ProductType.firstArgument3).value(250).build(),
				),
			).selections(selections).build()
		},
		run {
			val selections = listOf(
				run {
					// __typename lets each node's runtime type be checked against the
					// ProductVariant condition before the fragment's fields are read from it.
					val selections = listOf(
						CompiledField.Builder(
							name = "__typename",
							type = StringScalarType.type.notNull(),
						).build(),
						CompiledFragment.Builder(
							typeCondition = "ProductVariant",
							possibleTypes = listOf("ProductVariant"),
						).selections(VariantOptionSelections.selections).build(),
						CompiledField.Builder(
							name = "id",
							type = IdScalarType.type.notNull(),
						).build(),
						CompiledField.Builder(
							name = "availableForSale",
							type = BooleanScalarType.type.notNull(),
						).build(),
						run {
							val selections = listOf(
								CompiledField.Builder(
									name = "name",
									type = StringScalarType.type.notNull(),
								).build(),
								CompiledField.Builder(
									name = "value",
									type = StringScalarType.type.notNull(),
								).build(),
							)
							// Each selected option pairs an option name with the value this
							// variant holds, for example name Size and value M. The list is
							// non-null, so a variant with no options gives an empty list.
							CompiledField.Builder(
								name = "selectedOptions",
								type = SelectedOptionType.type.notNull().list().notNull(),
							).selections(selections).build()
						},
						CompiledFragment.Builder(
							typeCondition = "ProductVariant",
							possibleTypes = listOf("ProductVariant"),
						).selections(VariantOptionSelections.selections).build(),
					)
					CompiledField.Builder(
						name = "nodes",
						type = ProductVariantType.type.notNull().list().notNull(),
					).selections(selections).build()
				},
			)
			// variants is a connection, and only its nodes list is selected, with no pageInfo. So
			// there is no cursor here for reaching variants past the first 250.
			CompiledField.Builder(
				name = "variants",
				type = ProductVariantConnectionType.type.notNull(),
			).arguments(
				listOf(
					CompiledArgument.Builder(ProductType.firstArgument4).value(250).build(),
				),
			).selections(selections).build()
		},
	)
}
