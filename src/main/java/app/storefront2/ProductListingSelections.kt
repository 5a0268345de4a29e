/*
 * Builds the selection for a product listing entry: id, title, vendor, product type, tags and up
 * to 250 variants. Each variant has its id, a price made of amount and currency code, and a link
 * back to its product's id, vendor and product type. The inner lists are built first inside one
 * run block and then referenced by the outer fields. Within that block, the name selections means
 * the product sub-list, not the object's property.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.CurrencyCode
import storefront.schema.DecimalScalarType
import storefront.schema.IdScalarType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductType
import storefront.schema.ProductVariantConnectionType
import storefront.schema.ProductVariantType
import storefront.schema.StringScalarType

object ProductListingSelections {
	val selections: List<CompiledSelection> = run {
		// These fields are read back through each variant's product link. They repeat three of the
		// outer product's fields.
		val selections = listOf(
			CompiledField.Builder(
				name = "id",
				type = IdScalarType.type.notNull(),
			).build(),
			CompiledField.Builder(
				name = "vendor",
				type = StringScalarType.type.notNull(),
			).build(),
			CompiledField.Builder(
				name = "productType",
				type = StringScalarType.type.notNull(),
			).build(),
		)
		// These are the per-variant fields, attached under variants.nodes in the final list.
		val selections2 = listOf(
			CompiledField.Builder(
				name = "id",
				type = IdScalarType.type.notNull(),
			).build(),
			run {
				val selections = listOf(
					CompiledField.Builder(
						name = "amount",
						type = DecimalScalarType.type.notNull(),
					).build(),
					CompiledField.Builder(
						name = "currencyCode",
						type = CurrencyCode.type.notNull(),
					).build(),
				)
				// price is non-null on every variant, and its amount and currency code are
				// non-null too.
				CompiledField.Builder(
					name = "price",
					type = MoneyV2Type.type.notNull(),
				).selections(selections).build()
			},
			CompiledField.Builder(
				name = "product",
				type = ProductType.type.notNull(),
			).selections(selections).build(),
		)
		// tags is a non-null list of non-null strings, so an untagged product gives an empty list,
		// not null. variants takes only a first count and no cursor, and only nodes is selected,
		// so at most 250 variants come back. Any beyond that are not fetched by this selection.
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
				name = "productType",
				type = StringScalarType.type.notNull(),
			).build(),
			CompiledField.Builder(
				name = "tags",
				type = StringScalarType.type.notNull().list().notNull(),
			).build(),
			CompiledField.Builder(
				name = "variants",
				type = ProductVariantConnectionType.type.notNull(),
			).arguments(
				listOf(
					// 250, as ProductOptionsSelections' variants beside it in the product page query:
					// two `variants` with other arguments on one product make the query invalid.
					CompiledArgument.Builder(ProductType.firstArgument4).value(250).build(),
				),
			).selections(
				listOf(
					CompiledField.Builder(
						name = "nodes",
						type = ProductVariantType.type.notNull().list().notNull(),
					).selections(selections2).build(),
				),
			).build(),
		)
	}
}
