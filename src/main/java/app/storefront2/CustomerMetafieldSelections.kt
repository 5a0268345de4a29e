/*
 * Builds the fixed compiled selections for a customer: its id, and one metafield that is looked up
 * by a constant key and namespace and returned under an alias, with only its id and value read.
 */
package app.storefront2

import selectionhelpers.SelectionHelpers as CoreUtils
import selectionhelpers.SelectionHelpers
import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.StringScalarType
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField

object CustomerMetafieldSelections {
    @JvmField
    val selections: List<CompiledField>

    /**
     * metafieldSelections must exist before selections is assembled, because the metafield entry
     * reads it in two places. Using one instance means an edit to it changes both.
     */
    init {
        // Shared by the metafield arguments check and its selections
        val metafieldSelections = listOf<CompiledField>(
                CompiledField(
                    "id",
                    CoreUtils.checkAndGetValue(IdScalarType.type, "id", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledField(
                    "value",
                    CoreUtils.checkAndGetValue(
                        StringScalarType.type,
                        "value",
                        "name",
                        "type"
                    ),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
            )
        // The metafield entry passes MetafieldType.type directly and fills the alias slot, so its
        // result appears under that alias instead of metafield. Its two arguments pair
        // CustomerType.keyArgument and CustomerType.namespaceArgument with fixed strings through
        // SelectionHelpers.fieldArguments; editing either string changes the argument value that
        // is sent.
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
                    "metafield",
                    MetafieldType.type,
                    "omniHubCustomerCode",
                    emptyList(),
                    SelectionHelpers.argumentsWithSelections(
                        arrayOf<CompiledArgument>(
                            Argument(
                                CustomerType.keyArgument,
                                SelectionHelpers.fieldArguments(
                                    CustomerType.keyArgument,
                                    "definition",
                                    "customer_code"
                                )
                            ),
                            Argument(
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
    }
}
