/*
 * Describes, as Apollo compiled selections, a lookup of one node by the ID held in the variable
 * productVariantShopifyAPIID, read as a ProductVariant with its id, title and a single image. The
 * image url is requested through a fixed transform argument that asks for WEBP at most 480 pixels
 * wide, and the image's width and height are selected alongside it. If the node's __typename is
 * not ProductVariant, the response holds only __typename under node. If no node matches the ID,
 * node itself is null, since NodeType.type is not wrapped in CompiledNotNullType.
 */
package app.storefront3

import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.IntScalarType
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledVariable

// Selections of node(id: $productVariantShopifyAPIID) on ProductVariant with a 480px WEBP image.
object NodeProductVariantImageQuery {
    /**
     * The transform map is a literal, not a variable, so every request built from this list asks
     * for the same rendition; changing the size means editing maxWidth here. With scale 1 the
     * requested width is not multiplied: 480 × 1 = 480. Only url takes the transform. width and
     * height have empty argument lists, so nothing in this selection ties their values to the
     * resized url. image and its id, width and height are all nullable types, so a variant without
     * an image yields a null image. url is non-null once image is present.
     */
    val query = listOf(
        CompiledField(
            "node",
            NodeType.type,
            null,
            emptyList(),
            listOf(
                Argument(QueryRootType.idVariableThree, Optional.Present(
                    CompiledVariable("productVariantShopifyAPIID")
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
                                            "maxWidth" to 480,
                                            "scale" to 1,
                                            "preferredContentType" to "WEBP"
                                        )))
                                    ),
                                    emptyList()),
                                CompiledField(
                                    "width",
                                    IntScalarType.type,
                                    null,
                                    emptyList(),
                                    emptyList(),
                                    emptyList()),
                                CompiledField(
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
