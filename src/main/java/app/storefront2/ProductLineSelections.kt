package app.storefront2

import app.util.AbsentValue as I_2
import app.util.ListFactory as x_2
import selectionhelpers.SelectionHelpers as CoreUtils
import selectionhelpers.SelectionHelpers
import storefront.schema.IdScalarType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import app.storefront2.MoneyV2Selections as CartLineEstimatedCostSelections

/**
 * Selection tree for a product line: id, price and product. Under product it selects id, title,
 * vendor and productType. Under price it selects __typename plus a MoneyV2 fragment that reuses
 * CartLineEstimatedCostSelections.selections, so any change there also changes what price returns
 * here.
 */
object ProductLineSelections {
    /**
     * Exposed as a plain static field so other selection objects and Java callers read the list
     * directly.
     */
    @JvmField
    val selections: List<p_2>

    /**
     * This runs when the object is first touched and reads
     * CartLineEstimatedCostSelections.selections. That object must not read ProductLineSelections
     * during its own initialisation. If it did, the cycle would hand one side a list that is still
     * null.
     */
    init {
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
                    "price",
                    SelectionHelpers.fieldDefinition(MoneyV2Type.type, "price", "name", "type"),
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
                    "product",
                    SelectionHelpers.fieldDefinition(ProductType.productType, "product", "name", "type"),
                    null,
                    I_2.a,
                    I_2.a,
                    x_2.k(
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
                                "title",
                                CoreUtils.checkAndGetValue(
                                    StringScalarType.type,
                                    "title",
                                    "name",
                                    "type"
                                ),
                                null,
                                I_2.a,
                                I_2.a,
                                I_2.a,
                            ),
                            i_2(
                                "vendor",
                                CoreUtils.checkAndGetValue(
                                    StringScalarType.type,
                                    "vendor",
                                    "name",
                                    "type"
                                ),
                                null,
                                I_2.a,
                                I_2.a,
                                I_2.a,
                            ),
                            i_2(
                                "productType",
                                CoreUtils.checkAndGetValue(
                                    StringScalarType.type,
                                    "productType",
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
            )
        )
    }
}
