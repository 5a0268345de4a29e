package app.storefront2

import app.util.AbsentValue as I_2
import app.util.ListFactory as x_2
import selectionhelpers.SelectionHelpers as CoreUtils
import selectionhelpers.SelectionHelpers
import storefront.schema.IdScalarType
import storefront.schema.IntScalarType
import storefront.schema.MerchandiseType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * Selection tree for one cart line, used for both CartLine and ComponentizableCartLine. It selects
 * __typename, id and quantity, then adds the ProductVariantSelections fragment on the same line.
 * Under merchandise it selects __typename and a ProductVariant fragment. That fragment holds id,
 * title and quantityAvailable, and nests another ProductVariant fragment taken from
 * ProductLineSelections.
 */
object CartLineSelections {
    /**
     * Read as a static field by CartSelections when it builds the lines nodes.
     */
    @JvmField
    val selections: List<p_2>

    /**
     * Reads ProductVariantSelections.selections and ProductLineSelections.selections, so both are
     * initialised first. Neither may read CartLineSelections or CartSelections while initialising,
     * or a cycle would leave a list null.
     */
    init {
        // quantity and merchandise appear here and also inside the ProductVariantSelections
        // fragment on the same line. In the response, fields that share a name merge into one
        // value. So the two sides must keep matching arguments, or the query stops being valid.
        // Changing a field here without checking the fragment can break that.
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
                    "quantity",
                    CoreUtils.checkAndGetValue(IntScalarType.type, "quantity", "name", "type"),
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
                    ProductVariantSelections.selections
                ),
                i_2(
                    "merchandise",
                    l_2.b(MerchandiseType.type),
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
                                "ProductVariant",
                                SelectionHelpers.possibleTypes(
                                    "ProductVariant",
                                    "ProductVariant",
                                    "typeCondition",
                                    "possibleTypes"
                                ),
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
                                        i_2(
                                            "id",
                                            CoreUtils.checkAndGetValue(
                                                IdScalarType.type,
                                                "id",
                                                "name",
                                                "type"
                                            ),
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
                                            "quantityAvailable",
                                            IntScalarType.type,
                                            null,
                                            I_2.a,
                                            I_2.a,
                                            I_2.a,
                                        ),
                                        j_2(
                                            "ProductVariant",
                                            SelectionHelpers.possibleTypes(
                                                "ProductVariant",
                                                "ProductVariant",
                                                "typeCondition",
                                                "possibleTypes"
                                            ),
                                            I_2.a,
                                            ProductLineSelections.selections
                                        ),
                                    )
                                ),
                            ),
                        )
                    ),
                ),
            )
        )
    }
}
