package app.storefront3

import app.storefront2.ProductPriceSelections
import storefront.schema.IdScalarType
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Products fetched by their ids through nodes(), with the product price selections.
 */
public val productNodesSelections: List<p_2> = listOf(
    i_2(
        "nodes",
        l_2.b(l_2.a(NodeType.type)),
        null,
        emptyList(),
        listOf(
            g_2(QueryRootType.nodesIdsArgument, J_2(q_2("productIds"))),
        ),
        listOf(
            i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
            j_2(
                "Product",
                listOf("Product"),
                emptyList(),
                listOf(
                    i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                    i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                    j_2(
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
