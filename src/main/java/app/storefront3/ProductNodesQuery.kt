package app.storefront3

import app.storefront2.ProductPriceSelections
import storefront.schema.IdScalarType
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Products fetched by their ids through nodes(), with the product price selections.
 */
public val productNodesSelections: List<CompiledSelection> = listOf(
    CompiledField(
        "nodes",
        TypeWrappers.b(TypeWrappers.a(NodeType.type)),
        null,
        emptyList(),
        listOf(
            Argument(QueryRootType.nodesIdsArgument, Optional.Present(CompiledVariable("productIds"))),
        ),
        listOf(
            CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment(
                "Product",
                listOf("Product"),
                emptyList(),
                listOf(
                    CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                    CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                    CompiledFragment(
                        "Product",
                        listOf("Product"),
                        emptyList(),
                        ProductPriceSelections.selections,
                    ),
                ),
            ),
        ),
    ),
)
