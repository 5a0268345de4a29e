package app.storefront3

import app.storefront2.ProductVariantSelections
import storefront.schema.IdScalarType
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import com.apollographql.apollo.api.CompiledNotNullType as o_2
import com.apollographql.apollo.api.CompiledVariable as q_2

// Selections of node(id: $productVariantShopifyAPIID) on ProductVariant.
object NodeProductVariantQuery {
    /**
     * The node field returns the Node interface, so the ProductVariant fields only come back when
     * the id resolves to a ProductVariant. The outer __typename reports which type arrived. The
     * caller must supply the variable as productVariantShopifyAPIID. id and title are selected
     * here and may also appear in ProductVariantSelections. GraphQL merges same-named fields on
     * one object, and that merge is only valid while their arguments agree.
     */
    val query = listOf(
        i_2(
            "node",
            NodeType.type,
            null,
            emptyList(),
            listOf(
                g_2(QueryRootType.idVariableThree, J_2(
                    q_2("productVariantShopifyAPIID")
                ))
            ),
            listOf(
                i_2(
                    "__typename",
                    o_2(StringScalarType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()),
                j_2(
                    "ProductVariant",
                    listOf("ProductVariant"),
                    emptyList(),
                    listOf(
                        i_2(
                            "__typename",
                            o_2(StringScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        i_2(
                            "id",
                            o_2(IdScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        i_2(
                            "title",
                            o_2(StringScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        j_2(
                            "ProductVariant",
                            listOf("ProductVariant"),
                            emptyList(),
                            ProductVariantSelections.selections
                        )
                    )
                )
            )
        )
    )
}
