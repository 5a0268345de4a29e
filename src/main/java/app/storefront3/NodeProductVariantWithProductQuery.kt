package app.storefront3

import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.NodeType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import com.apollographql.apollo.api.CompiledNotNullType as o_2
import com.apollographql.apollo.api.CompiledVariable as q_2

// Selections of node(id: $productVariantID) on ProductVariant with a 500x500 WEBP image and its product.
object NodeProductVariantWithProductQuery {
    /**
     * Fetches a variant by $productVariantID. This is a different variable name from the
     * $productVariantShopifyAPIID used by the other node queries, so callers must supply the name
     * this query declares. The image URL is requested with maxWidth and maxHeight both at 500 and
     * scale 1, so it fits inside a 500 by 500 box. For example, a 1000x2000 source would scale by
     * the tighter factor 500/2000 to 250x500 if its aspect ratio is kept. WEBP is a preferred
     * content type, not a guaranteed one. Unlike the 480px query, this one selects no image width
     * or height. The product block adds vendor to id and title. All variant fields depend on the
     * id resolving to a ProductVariant, because node returns the Node interface.
     */
    val query = listOf(
        i_2(
            "node",
            NodeType.type,
            null,
            emptyList(),
            listOf(
                g_2(QueryRootType.idVariableThree, J_2(
                    q_2("productVariantID")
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
                                    "url",
                                    o_2(UrlScalarType.type),
                                    null,
                                    emptyList(),
                                    listOf(
                                        g_2(ImageType.transform, J_2(
                                        mapOf(
                                            "maxWidth" to 500,
                                            "maxHeight" to 500,
                                            "scale" to 1,
                                            "preferredContentType" to "WEBP"
                                        )))
                                    ),
                                    emptyList())
                            )
                        ),
                        i_2(
                            "product",
                            o_2(ProductType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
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
                                    "vendor",
                                    o_2(StringScalarType.type),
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
}
