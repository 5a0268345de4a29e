package app.storefront3

import app.storefront2.VariantOptionSelections as ProductVariantDetailSelections
import selectionhelpers.SelectionHelpers as SelectionTypes
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.ProductType
import storefront.schema.ProductVariantConnectionType
import storefront.schema.ProductVariantType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import com.apollographql.apollo.api.CompiledNotNullType as o_2
import com.apollographql.apollo.api.CompiledVariable as q_2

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
        i_2(
            "product",
            ProductType.type,
            null,
            emptyList(),
            listOf(
                g_2(QueryRootType.idVariableFour, J_2(
                    q_2("productID")
                ))
            ),
            listOf(
                i_2(
                    "id",
                    o_2(IdScalarType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()),
                i_2(
                    "variants",
                    o_2(ProductVariantConnectionType.type),
                    null,
                    emptyList(),
                    listOf(
                        g_2(ProductType.firstArgument, J_2(
                            250
                        ))
                    ),
                    listOf(
                        i_2(
                            "nodes",
                            SelectionTypes.nonNullListOf(ProductVariantType.type, "nodes", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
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
                                    ProductVariantDetailSelections.selections
                                ),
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
                                i_2(
                                    "image",
                                    ImageType.type,
                                    null,
                                    emptyList(),
                                    emptyList(),
                                    listOf(
                                        i_2(
                                            "id",
                                            IdScalarType.type,
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            emptyList()),
                                        i_2(
                                            "altText",
                                            StringScalarType.type,
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            emptyList()),
                                        i_2(
                                            "url",
                                            o_2(UrlScalarType.type),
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
