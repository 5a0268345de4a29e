package app.storefront3

import app.storefront2.ProductVariantDetailSelections
import graphql.SelectionTypes
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.ProductType
import storefront.schema.ProductVariantConnectionType
import storefront.schema.ProductVariantType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType

// Selections of product(id: $productID) with up to 250 of its variants.
object ProductQuery {
    /**
     * Fetches a product by $productID, passed through QueryRootType.idVariableFour, and the first
     * 250 of its variants. first is fixed at 250 and neither pageInfo nor a cursor is selected. A
     * product with 300 variants therefore returns only 250, and this query gives no way to reach
     * the other 50. Each variant node selects __typename, then ProductVariantDetailSelections
     * under a ProductVariant type condition, then id, title and image directly. GraphQL merges
     * these into one object per variant. The merge is only valid while any field appearing in both
     * places uses the same arguments. nodes is declared as a non-null list of ProductVariant, so a
     * product with no variants gives an empty list. The image url here has no transform argument,
     * unlike the resized URLs requested by the node queries.
     */
    val query = listOf(
        v4.i_2(
            "product",
            ProductType.type,
            null,
            emptyList(),
            listOf(
                v4.g_2(QueryRootType.idVariableFour, v4.J_2(
                    v4.q_2("productID")
                ))
            ),
            listOf(
                v4.i_2(
                    "id",
                    v4.o_2(IdScalarType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()),
                v4.i_2(
                    "variants",
                    v4.o_2(ProductVariantConnectionType.type),
                    null,
                    emptyList(),
                    listOf(
                        v4.g_2(ProductType.firstArgument, v4.J_2(
                            250
                        ))
                    ),
                    listOf(
                        v4.i_2(
                            "nodes",
                            SelectionTypes.nonNullListOf(ProductVariantType.type, "nodes", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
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
                                    ProductVariantDetailSelections.selections
                                ),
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
                                v4.i_2(
                                    "image",
                                    ImageType.type,
                                    null,
                                    emptyList(),
                                    emptyList(),
                                    listOf(
                                        v4.i_2(
                                            "id",
                                            IdScalarType.type,
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            emptyList()),
                                        v4.i_2(
                                            "altText",
                                            StringScalarType.type,
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            emptyList()),
                                        v4.i_2(
                                            "url",
                                            v4.o_2(UrlScalarType.type),
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            emptyList())
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
    )
}
