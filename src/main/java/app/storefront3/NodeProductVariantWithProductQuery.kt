/*
 * Describes, as Apollo compiled selections, a lookup of one node by the ID in the variable
 * productVariantID, read as a ProductVariant with its id, title, an optional image and its parent
 * product. The image url is requested through a fixed transform that bounds it to 500 by 500
 * pixels in WEBP. The product contributes its id, title and vendor. The variable here is
 * productVariantID, not productVariantShopifyAPIID, so the caller must supply this exact name. A
 * node of another type yields only __typename, and an unknown ID yields a null node.
 */
package app.storefront3

import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.NodeType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledVariable

// Selections of node(id: $productVariantID) on ProductVariant with a 500x500 WEBP image and its product.
object NodeProductVariantWithProductQuery {
    /**
     * Both maxWidth and maxHeight are set, so the url is bounded on each side. With scale 1
     * neither bound is multiplied, giving a box of 500 × 1 by 500 × 1 pixels. This selection asks
     * for no width or height fields, so the image arrives with just its id and url. product is
     * wrapped in CompiledNotNullType, as are its id, title and vendor, so a returned variant is
     * expected to carry all of them. image, by contrast, is nullable and may be absent. The id
     * argument key is QueryRootType.idVariableThree, the same key used by the other node lookups
     * in this package.
     */
    val query = listOf(
        CompiledField(
            "node",
            NodeType.type,
            null,
            emptyList(),
            listOf(
                Argument(QueryRootType.idVariableThree, Optional.Present(
                    CompiledVariable("productVariantID")
                ))
            ),
            listOf(
                CompiledField(
                    "__typename",
                    CompiledNotNullType(StringScalarType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()),
                CompiledFragment(
                    "ProductVariant",
                    listOf("ProductVariant"),
                    emptyList(),
                    listOf(
                        CompiledField(
                            "id",
                            CompiledNotNullType(IdScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        CompiledField(
                            "title",
                            CompiledNotNullType(StringScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        CompiledField(
                            "image",
                            ImageType.type,
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                CompiledField(
                                    "id",
                                    IdScalarType.type,
                                    null,
                                    emptyList(),
                                    emptyList(),
                                    emptyList()),
                                CompiledField(
                                    "url",
                                    CompiledNotNullType(UrlScalarType.type),
                                    null,
                                    emptyList(),
                                    listOf(
                                        Argument(ImageType.transform, Optional.Present(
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
                        CompiledField(
                            "product",
                            CompiledNotNullType(ProductType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                CompiledField(
                                    "id",
                                    CompiledNotNullType(IdScalarType.type),
                                    null,
                                    emptyList(),
                                    emptyList(),
                                    emptyList()),
                                CompiledField(
                                    "title",
                                    CompiledNotNullType(StringScalarType.type),
                                    null,
                                    emptyList(),
                                    emptyList(),
                                    emptyList()),
                                CompiledField(
                                    "vendor",
                                    CompiledNotNullType(StringScalarType.type),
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
