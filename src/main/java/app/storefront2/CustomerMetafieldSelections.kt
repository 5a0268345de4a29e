package app.storefront2

import app.util.AbsentValue as I_2
import app.util.ListFactory as x_2
import selectionhelpers.SelectionHelpers as CoreUtils
import selectionhelpers.SelectionHelpers
import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.StringScalarType
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledArgument as g_2
import com.apollographql.apollo.api.CompiledField as i_2

/**
 * Selections for a customer: its id plus one metafield, carrying the extra value
 * "omniHubCustomerCode" where other fields pass null. The metafield arguments use
 * CustomerType.keyArgument set to "customer_code" and CustomerType.namespaceArgument set to
 * "omni_hub". Only the metafield's id and value are requested.
 */
object CustomerMetafieldSelections {
    @JvmField
    val selections: List<i_2>

    /**
     * metafieldSelections feeds both the argument helper and the field's selections, so editing it
     * changes both together. It is a separate list from the one in ProductVariantSelections,
     * although the contents are the same.
     */
    init {
        // Shared by the metafield arguments check and its selections
        val metafieldSelections = x_2.k(
            arrayOf<i_2>(
                i_2(
                    "id",
                    CoreUtils.checkAndGetValue(IdScalarType.type, "id", "name", "type"),
                    null,
                    I_2.a,
                    I_2.a,
                    I_2.a,
                ),
                i_2(
                    "value",
                    CoreUtils.checkAndGetValue(
                        StringScalarType.type,
                        "value",
                        "name",
                        "type"
                    ),
                    null,
                    I_2.a,
                    I_2.a,
                    I_2.a,
                ),
            )
        )
        selections = x_2.k(
            arrayOf<i_2>(
                i_2(
                    "id",
                    CoreUtils.checkAndGetValue(IdScalarType.type, "id", "name", "type"),
                    null,
                    I_2.a,
                    I_2.a,
                    I_2.a,
                ),
                i_2(
                    "metafield",
                    MetafieldType.type,
                    "omniHubCustomerCode",
                    I_2.a,
                    SelectionHelpers.argumentsWithSelections(
                        arrayOf<g_2>(
                            g_2(
                                CustomerType.keyArgument,
                                SelectionHelpers.fieldArguments(
                                    CustomerType.keyArgument,
                                    "definition",
                                    "customer_code"
                                )
                            ),
                            g_2(
                                CustomerType.namespaceArgument,
                                SelectionHelpers.fieldArguments(
                                    CustomerType.namespaceArgument,
                                    "definition",
                                    "omni_hub"
                                )
                            ),
                        ), "arguments", metafieldSelections, "selections"
                    ),
                    metafieldSelections,
                ),
            )
        )
    }
}
