package app.storefront2

import app.util.AbsentValue as I_2
import app.util.ListFactory as w_2
import app.util.ListFactory as x_2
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
import com.apollographql.apollo.api.Optional.Present as J_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import app.storefront2.MoneyV2Selections as CartLineEstimatedCostSelections
import app.storefront2.CartLineSelections2 as CartFragmentSelections

/**
 * Selection tree for a cart. Under cost, totalTaxAmount and subtotalAmount each select __typename
 * plus the MoneyV2 fragment from CartLineEstimatedCostSelections.selections, so a change there
 * reaches both amounts. attributes asks only for key. discountCodes asks for applicable and code.
 * The last entry adds a fragment on Cart, taken from CartFragmentSelections.selections; its fields
 * merge with the ones listed here.
 */
object CartSelections {
    /**
     * Read as a static field by callers that build the cart query.
     */
    @JvmField
    val selections: List<p_2>

    /**
     * Initialisation reads CartLineSelections, CartLineEstimatedCostSelections and
     * CartFragmentSelections. None of them may read CartSelections while they initialise, or the
     * cycle would leave one list null. CartLineSelections in turn reads ProductVariantSelections
     * and ProductLineSelections. So the first touch of this object builds that whole chain.
     */
    init {
        // Shared by the "lines" arguments check and its selections
        val lineNodes = w_2.c(
            i_2(
                "nodes",
                l_2.b(l_2.a(l_2.b(BaseCartLineType.type))),
                null,
                I_2.a,
                I_2.a,
                x_2.k(
                    arrayOf<p_2>(
                        i_2(
                            "__typename",
                            CoreUtils.checkAndGetValue(
                                StringScalarType.type,
                                "__typename",
                                "name",
                                "type"
                            ),
                            null,
                            I_2.a,
                            I_2.a,
                            I_2.a,
                        ),
                        j_2(
                            "BaseCartLine",
                            x_2.k(
                                arrayOf(
                                    "CartLine",
                                    "ComponentizableCartLine"
                                )
                            ),
                            I_2.a,
                            CartLineSelections.selections
                        ),
                    )
                ),
            )
        )
        // The lines field is requested with the first argument set to 100. A cart with 150 lines
        // therefore comes back with only the first 100 nodes, and totalQuantity is the only field
        // here that still covers the rest. Each node carries __typename, which tells a CartLine
        // apart from a ComponentizableCartLine. Both types take the fragment built from
        // CartLineSelections. note passes StringScalarType.type without
        // CoreUtils.checkAndGetValue, unlike the fields around it.
        selections = x_2.k(
            arrayOf<p_2>(
                i_2(
                    "__typename",
                    CoreUtils.checkAndGetValue(StringScalarType.type, "__typename", "name", "type"),
                    null,
                    I_2.a,
                    I_2.a,
                    I_2.a,
                ),
                i_2(
                    "id",
                    CoreUtils.checkAndGetValue(IdScalarType.type, "id", "name", "type"),
                    null,
                    I_2.a,
                    I_2.a,
                    I_2.a,
                ),
                i_2(
                    "lines",
                    SelectionHelpers.fieldDefinition(
                        BaseCartLineConnectionType.type,
                        "lines",
                        "name",
                        "type"
                    ),
                    null,
                    I_2.a,
                    SelectionHelpers.fieldWithArguments(
                        CartType.linesFirstArgument,
                        J_2(100),
                        "arguments",
                        lineNodes,
                        "selections",
                    ),
                    lineNodes,
                ),
                i_2(
                    "cost",
                    SelectionHelpers.fieldDefinition(
                        CartCostType.type,
                        "cost",
                        "name",
                        "type"
                    ),
                    null,
                    I_2.a,
                    I_2.a,
                    x_2.k(
                        arrayOf<i_2>(
                            i_2(
                                "totalTaxAmount",
                                MoneyV2Type.type,
                                null,
                                I_2.a,
                                I_2.a,
                                x_2.k(
                                    arrayOf<p_2>(
                                        i_2(
                                            "__typename",
                                            CoreUtils.checkAndGetValue(
                                                StringScalarType.type,
                                                "__typename",
                                                "name",
                                                "type"
                                            ),
                                            null,
                                            I_2.a,
                                            I_2.a,
                                            I_2.a,
                                        ),
                                        j_2(
                                            "MoneyV2",
                                            SelectionHelpers.possibleTypes(
                                                "MoneyV2",
                                                "MoneyV2",
                                                "typeCondition",
                                                "possibleTypes"
                                            ),
                                            I_2.a,
                                            CartLineEstimatedCostSelections.selections
                                        ),
                                    )
                                ),
                            ),
                            i_2(
                                "subtotalAmount",
                                SelectionHelpers.fieldDefinition(
                                    MoneyV2Type.type,
                                    "subtotalAmount",
                                    "name",
                                    "type"
                                ),
                                null,
                                I_2.a,
                                I_2.a,
                                x_2.k(
                                    arrayOf<p_2>(
                                        i_2(
                                            "__typename",
                                            CoreUtils.checkAndGetValue(
                                                StringScalarType.type,
                                                "__typename",
                                                "name",
                                                "type"
                                            ),
                                            null,
                                            I_2.a,
                                            I_2.a,
                                            I_2.a,
                                        ),
                                        j_2(
                                            "MoneyV2",
                                            SelectionHelpers.possibleTypes(
                                                "MoneyV2",
                                                "MoneyV2",
                                                "typeCondition",
                                                "possibleTypes"
                                            ),
                                            I_2.a,
                                            CartLineEstimatedCostSelections.selections
                                        ),
                                    )
                                ),
                            ),
                        )
                    ),
                ),
                i_2(
                    "totalQuantity",
                    CoreUtils.checkAndGetValue(IntScalarType.type, "totalQuantity", "name", "type"),
                    null,
                    I_2.a,
                    I_2.a,
                    I_2.a,
                ),
                i_2(
                    "attributes",
                    SelectionHelpers.fieldDefinitionList(
                        AttributeType.type,
                        "attributes",
                        "name",
                        "type"
                    ),
                    null,
                    I_2.a,
                    I_2.a,
                    w_2.c(
                        i_2(
                            "key",
                            CoreUtils.checkAndGetValue(StringScalarType.type, "key", "name", "type"),
                            null,
                            I_2.a,
                            I_2.a,
                            I_2.a,
                        )
                    ),
                ),
                i_2("note", StringScalarType.type, null, I_2.a, I_2.a, I_2.a),
                i_2(
                    "checkoutUrl",
                    CoreUtils.checkAndGetValue(UrlScalarType.type, "checkoutUrl", "name", "type"),
                    null,
                    I_2.a,
                    I_2.a,
                    I_2.a,
                ),
                i_2(
                    "discountCodes",
                    SelectionHelpers.fieldDefinitionList(
                        CartDiscountCodeType.type,
                        "discountCodes",
                        "name",
                        "type"
                    ),
                    null,
                    I_2.a,
                    I_2.a,
                    x_2.k(
                        arrayOf<i_2>(
                            i_2(
                                "applicable",
                                CoreUtils.checkAndGetValue(
                                    BooleanScalarType.type,
                                    "applicable",
                                    "name",
                                    "type"
                                ),
                                null,
                                I_2.a,
                                I_2.a,
                                I_2.a,
                            ),
                            i_2(
                                "code",
                                CoreUtils.checkAndGetValue(
                                    StringScalarType.type,
                                    "code",
                                    "name",
                                    "type"
                                ),
                                null,
                                I_2.a,
                                I_2.a,
                                I_2.a,
                            ),
                        )
                    ),
                ),
                j_2("Cart", w_2.c("Cart"), I_2.a, CartFragmentSelections.selections),
            )
        )
    }
}
