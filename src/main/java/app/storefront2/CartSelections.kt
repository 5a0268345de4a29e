/*
 * Describes, as one fixed list of compiled GraphQL selections, what is read from a cart:
 * __typename, id, lines, cost, totalQuantity, attribute keys, note, checkoutUrl, discount codes,
 * and a Cart fragment. Each line node is described by CartLineSelections. Both money amounts under
 * cost reuse MoneyV2Selections, which is imported under the alias CartLineEstimatedCostSelections.
 * The Cart fragment's body comes from CartLineSelections2, imported as CartFragmentSelections.
 * Building the list in init reads all three of those objects, so each of them initialises before
 * this list is assigned.
 */
package app.storefront2

import selectionhelpers.SelectionHelpers as CoreUtils
import selectionhelpers.SelectionHelpers
import storefront.schema.AttributeType
import storefront.schema.BaseCartLineConnectionType
import storefront.schema.BaseCartLineType
import storefront.schema.BooleanScalarType
import storefront.schema.CartCostType
import storefront.schema.CartDiscountCodeType
import storefront.schema.CartType
import storefront.schema.IdScalarType
import storefront.schema.IntScalarType
import storefront.schema.MoneyV2Type
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import app.storefront2.MoneyV2Selections as CartLineEstimatedCostSelections
import app.storefront2.CartLineSelections2 as CartFragmentSelections

/**
 * The selections value is the only member. The first read of it runs the init below, and every
 * later read returns the same list. The last entry spreads a fragment whose type condition and
 * only possible type are both Cart. Its fields therefore apply to the same cart object as the
 * fields listed before it, and GraphQL merges any same-named fields between the two into one
 * result.
 */
object CartSelections {
    @JvmField
    val selections: List<CompiledSelection>

    /**
     * lineNodes has to be declared before selections because the lines entry reads it twice: as an
     * argument to SelectionHelpers.fieldWithArguments, whose result fills the arguments slot, and
     * as the field's own sub-selections. Passing the same instance keeps the two identical, and
     * any edit here changes both. The nodes field asks only for __typename and a BaseCartLine
     * fragment on CartLine and ComponentizableCartLine. These are the same possible types that
     * CartLineSelections uses for its own BaseCartLine spread.
     */
    init {
        // Shared by the "lines" arguments check and its selections
        val lineNodes = listOf(
            CompiledField(
                "nodes",
                TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(BaseCartLineType.type))),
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
                            "BaseCartLine",
                            listOf(
                                    "CartLine",
                                    "ComponentizableCartLine"
                                ),
                            emptyList(),
                            CartLineSelections.selections
                        ),
                    ),
            )
        )
        // lines is the only entry with arguments. The value 100 is bound to
        // CartType.linesFirstArgument and wrapped in Optional.Present, which marks it as given
        // rather than absent. Under cost, totalTaxAmount passes MoneyV2Type.type directly, while
        // subtotalAmount goes through SelectionHelpers.fieldDefinition; both ask for __typename
        // plus the same MoneyV2 fragment. attributes asks only for key. note passes
        // StringScalarType.type directly, while the other scalar fields go through
        // CoreUtils.checkAndGetValue. discountCodes asks for applicable and code.
        selections = listOf<CompiledSelection>(
                CompiledField(
                    "__typename",
                    CoreUtils.checkAndGetValue(StringScalarType.type, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledField(
                    "id",
                    CoreUtils.checkAndGetValue(IdScalarType.type, "id", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledField(
                    "lines",
                    SelectionHelpers.fieldDefinition(
                        BaseCartLineConnectionType.type,
                        "lines",
                        "name",
                        "type"
                    ),
                    null,
                    emptyList(),
                    SelectionHelpers.fieldWithArguments(
                        CartType.linesFirstArgument,
                        Optional.Present(100),
                        "arguments",
                        lineNodes,
                        "selections",
                    ),
                    lineNodes,
                ),
                CompiledField(
                    "cost",
                    SelectionHelpers.fieldDefinition(
                        CartCostType.type,
                        "cost",
                        "name",
                        "type"
                    ),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf<CompiledField>(
                            CompiledField(
                                "totalTaxAmount",
                                MoneyV2Type.type,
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
                                "subtotalAmount",
                                SelectionHelpers.fieldDefinition(
                                    MoneyV2Type.type,
                                    "subtotalAmount",
                                    "name",
                                    "type"
                                ),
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
                        ),
                ),
                CompiledField(
                    "totalQuantity",
                    CoreUtils.checkAndGetValue(IntScalarType.type, "totalQuantity", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledField(
                    "attributes",
                    SelectionHelpers.fieldDefinitionList(
                        AttributeType.type,
                        "attributes",
                        "name",
                        "type"
                    ),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField(
                            "key",
                            CoreUtils.checkAndGetValue(StringScalarType.type, "key", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList(),
                        )
                    ),
                ),
                CompiledField("note", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                CompiledField(
                    "checkoutUrl",
                    CoreUtils.checkAndGetValue(UrlScalarType.type, "checkoutUrl", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledField(
                    "discountCodes",
                    SelectionHelpers.fieldDefinitionList(
                        CartDiscountCodeType.type,
                        "discountCodes",
                        "name",
                        "type"
                    ),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf<CompiledField>(
                            CompiledField(
                                "applicable",
                                CoreUtils.checkAndGetValue(
                                    BooleanScalarType.type,
                                    "applicable",
                                    "name",
                                    "type"
                                ),
                                null,
                                emptyList(),
                                emptyList(),
                                emptyList(),
                            ),
                            CompiledField(
                                "code",
                                CoreUtils.checkAndGetValue(
                                    StringScalarType.type,
                                    "code",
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
                CompiledFragment("Cart", listOf("Cart"), emptyList(), CartFragmentSelections.selections),
            )
    }
}
