/*
 * Builds the fixed compiled selections for a product variant's price and parent product. It asks
 * for id, for price as __typename plus the shared MoneyV2 fragment, and for product with id,
 * title, vendor and productType. CartLineSelections spreads this list inside a nested
 * ProductVariant fragment under merchandise, so these fields merge with the title and
 * quantityAvailable asked for there. The list is assigned in init on first access, which first
 * forces MoneyV2Selections, imported as CartLineEstimatedCostSelections, to build its own list.
 */
package app.storefront2

import selectionhelpers.SelectionHelpers as CoreUtils
import selectionhelpers.SelectionHelpers
import storefront.schema.IdScalarType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import app.storefront2.MoneyV2Selections as CartLineEstimatedCostSelections

object ProductLineSelections {
    /**
     * The field is declared as List<CompiledSelection>, while init assigns a
     * listOf<CompiledField>. Kotlin's List is covariant, so a list of CompiledField is accepted
     * where a list of its supertype is declared.
     */
    @JvmField
    val selections: List<CompiledSelection>

    init {
        // price goes through SelectionHelpers.fieldDefinition, and its fragment gets its possible
        // types from SelectionHelpers.possibleTypes. product uses ProductType.productType rather
        // than a type member. This product selection asks for no metafield, whereas the one in
        // ProductVariantSelections does. When both reach the same merchandise object, GraphQL
        // merges the two product selections, so the result carries the union of their fields.
        selections = listOf<CompiledField>(
                CompiledField(
                    "id",
                    CoreUtils.checkAndGetValue(IdScalarType.type, "id", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledField(
                    "price",
                    SelectionHelpers.fieldDefinition(MoneyV2Type.type, "price", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf<CompiledSelection>(
                            CompiledField(
                                "__typename",
                                CoreUtils.checkAndGetValue(
                                    StringScalarType.type,
                                    "__typename",
                                    "name",
                                    "type"
                                ),
                                null,
                                emptyList(),
                                emptyList(),
                                emptyList(),
                            ),
                            CompiledFragment(
                                "MoneyV2",
                                SelectionHelpers.possibleTypes(
                                    "MoneyV2",
                                    "MoneyV2",
                                    "typeCondition",
                                    "possibleTypes"
                                ),
                                emptyList(),
                                CartLineEstimatedCostSelections.selections
                            ),
                        ),
                ),
                CompiledField(
                    "product",
                    SelectionHelpers.fieldDefinition(ProductType.productType, "product", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf<CompiledField>(
                            CompiledField(
                                "id",
                                CoreUtils.checkAndGetValue(IdScalarType.type, "id", "name", "type"),
                                null,
                                emptyList(),
                                emptyList(),
                                emptyList(),
                            ),
                            CompiledField(
                                "title",
                                CoreUtils.checkAndGetValue(
                                    StringScalarType.type,
                                    "title",
                                    "name",
                                    "type"
                                ),
                                null,
                                emptyList(),
                                emptyList(),
                                emptyList(),
                            ),
                            CompiledField(
                                "vendor",
                                CoreUtils.checkAndGetValue(
                                    StringScalarType.type,
                                    "vendor",
                                    "name",
                                    "type"
                                ),
                                null,
                                emptyList(),
                                emptyList(),
                                emptyList(),
                            ),
                            CompiledField(
                                "productType",
                                CoreUtils.checkAndGetValue(
                                    StringScalarType.type,
                                    "productType",
                                    "name",
                                    "type"
                                ),
                                null,
                                emptyList(),
                                emptyList(),
                                emptyList(),
                            ),
                        ),
                ),
            )
    }
}
