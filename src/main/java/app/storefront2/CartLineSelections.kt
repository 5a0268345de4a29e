/*
 * Builds, once, the fixed list of compiled GraphQL selections for a cart line, in the form
 * Apollo's CompiledField and CompiledFragment use to describe a response. The top level asks for
 * __typename, id and quantity. It then spreads a BaseCartLine fragment whose body is
 * ProductVariantSelections.selections, and asks for merchandise. Under merchandise, a
 * ProductVariant fragment asks for __typename, id, title and quantityAvailable, and nests a second
 * ProductVariant fragment filled from ProductLineSelections.selections. The list is assigned in
 * init, which runs on first access and first forces both of those objects to build their lists.
 * CartSelections reads this list for every node of a cart's lines.
 */
package app.storefront2

import selectionhelpers.SelectionHelpers as CoreUtils
import selectionhelpers.SelectionHelpers
import storefront.schema.IdScalarType
import storefront.schema.IntScalarType
import storefront.schema.MerchandiseType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * Neither ProductVariantSelections nor ProductLineSelections refers back to CartLineSelections, so
 * their lists are complete when this init reads them. A reference from either of them back to here
 * would form an initialisation cycle, in which one side could read the other's selections before
 * they are assigned.
 */
object CartLineSelections {
    @JvmField
    val selections: List<CompiledSelection>

    /**
     * Fields asked for both here and inside the BaseCartLine fragment (id, quantity and
     * merchandise) share a response key. GraphQL merges same-named fields that have equal
     * arguments into one result, so the overlap does not yield two values.
     */
    init {
        // Each CompiledField passes, in order, the name, the type, a null alias, empty conditions,
        // empty arguments and its sub-selections; scalars end with an empty list. Each
        // CompiledFragment passes a type condition, its possible types, empty conditions and a
        // body. BaseCartLine spells out its possible types, while the ProductVariant fragments get
        // theirs from SelectionHelpers.possibleTypes. quantityAvailable passes IntScalarType.type
        // directly rather than through CoreUtils.checkAndGetValue. The inner ProductVariant
        // fragment sits inside the outer one, so its ProductLineSelections fields land on the same
        // merchandise object as title.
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
                    "quantity",
                    CoreUtils.checkAndGetValue(IntScalarType.type, "quantity", "name", "type"),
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
                    ProductVariantSelections.selections
                ),
                CompiledField(
                    "merchandise",
                    TypeWrappers.b(MerchandiseType.type),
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
                                "ProductVariant",
                                SelectionHelpers.possibleTypes(
                                    "ProductVariant",
                                    "ProductVariant",
                                    "typeCondition",
                                    "possibleTypes"
                                ),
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
                                        CompiledField(
                                            "id",
                                            CoreUtils.checkAndGetValue(
                                                IdScalarType.type,
                                                "id",
                                                "name",
                                                "type"
                                            ),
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
                                            "quantityAvailable",
                                            IntScalarType.type,
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            emptyList(),
                                        ),
                                        CompiledFragment(
                                            "ProductVariant",
                                            SelectionHelpers.possibleTypes(
                                                "ProductVariant",
                                                "ProductVariant",
                                                "typeCondition",
                                                "possibleTypes"
                                            ),
                                            emptyList(),
                                            ProductLineSelections.selections
                                        ),
                                    ),
                            ),
                        ),
                ),
            )
    }
}
