/*
 * Builds the Apollo compiled selection tree for a Customer. It requests the typename, id and
 * display name, and one metafield read with fixed key and namespace arguments. It also adds a
 * fragment with a Customer type condition that brings in the fields listed in
 * CustomerMetafieldSelections. The list is built once, on the object's first access.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.StringScalarType

object CustomerMetafieldSelections2 {
	val selections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = StringScalarType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "id",
			type = IdScalarType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "displayName",
			type = StringScalarType.type.notNull(),
		).build(),
		run {
			// These are the fields read from the metafield. Both are non-null inside it.
			val selections = listOf(
				CompiledField.Builder(
					name = "id",
					type = IdScalarType.type.notNull(),
				).build(),
				CompiledField.Builder(
					name = "value",
					type = StringScalarType.type.notNull(),
				).build(),
			)
			// The alias gives this metafield result its own response key, omniHubCustomerCode.
			// Another metafield field on the same Customer with different arguments then does not
			// clash with it. The field type is nullable, so a customer with no metafield for this
			// key and namespace gives null here.
			CompiledField.Builder(
				name = "metafield",
				type = MetafieldType.type,
			).alias("omniHubCustomerCode").arguments(
				listOf(
					CompiledArgument.Builder(CustomerType.keyArgument).value("customer_code").build(),
					CompiledArgument.Builder(CustomerType.namespaceArgument).value("omni_hub").build(),
				),
			).selections(selections).build()
		},
		CompiledFragment.Builder(
			typeCondition = "Customer",
			possibleTypes = listOf("Customer"),
		).selections(CustomerMetafieldSelections.selections).build(),
	)
}
