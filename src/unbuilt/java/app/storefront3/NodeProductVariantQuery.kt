package app.storefront3

import app.storefront2.ProductVariantSelections
import storefront.schema.IdScalarType
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType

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
        v4.i_2(
            "node",
            NodeType.type,
            null,
            emptyList(),
            listOf(
                v4.g_2(QueryRootType.idVariableThree, v4.J_2(
                    v4.q_2("productVariantShopifyAPIID")
                ))
            ),
            listOf(
                v4.i_2(
                    "__typename",
                    v4.o_2(StringScalarType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()),
                v4.j_2(
                    "ProductVariant",
                    listOf("ProductVariant"),
                    emptyList(),
                    listOf(
                        v4.i_2(
                            "__typename",
                            v4.o_2(StringScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        v4.i_2(
                            "id",
                            v4.o_2(IdScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        v4.i_2(
                            "title",
                            v4.o_2(StringScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        v4.j_2(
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
