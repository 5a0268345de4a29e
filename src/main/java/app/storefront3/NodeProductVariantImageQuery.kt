package app.storefront3

import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.IntScalarType
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import com.apollographql.apollo.api.CompiledNotNullType as o_2
import com.apollographql.apollo.api.CompiledVariable as q_2

// Selections of node(id: $productVariantShopifyAPIID) on ProductVariant with a 480px WEBP image.
object NodeProductVariantImageQuery {
    /**
     * Fetches one variant by $productVariantShopifyAPIID, with an image URL resized through the
     * transform argument. maxWidth 480 with scale 1 caps the returned image at 480 pixels wide.
     * For example, a 1200x800 source would come back as 480x320 if its aspect ratio is kept.
     * preferredContentType asks for WEBP as a preference for the URL's format, not a guarantee.
     * Only the url field carries the transform; width and height are selected without arguments.
     * The variant fields sit under the ProductVariant type condition because node returns the Node
     * interface. An id of any other type yields only __typename.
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
                                            "maxWidth" to 480,
                                            "scale" to 1,
                                            "preferredContentType" to "WEBP"
                                        )))
                                    ),
                                    emptyList()),
                                i_2(
                                    "width",
                                    IntScalarType.type,
                                    null,
                                    emptyList(),
                                    emptyList(),
                                    emptyList()),
                                i_2(
                                    "height",
                                    IntScalarType.type,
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
