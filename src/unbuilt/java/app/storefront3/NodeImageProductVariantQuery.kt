/*
 * Builds the query value for a lookup of one node by the ID in the variable
 * productVariantShopifyAPIID. It has entries for a ProductVariant's id, its parent product's id
 * and title, and its image. The image level lists __typename, id and an entry named Image whose
 * children come from ImageUrlSelections.selections. The schema types passed in are NodeType.type
 * for node, ProductType.type for product and ImageType.type for image, matching the node lookups
 * elsewhere in this package.
 */
package app.storefront3

import app.storefront2.ImageUrlSelections
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.NodeType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType

// Selections of node(id: $productVariantShopifyAPIID) on ProductVariant with its product and image.
object NodeImageProductVariantQuery {
    /**
     * Each call to v4.i_2 here receives a name, a schema type, null, an empty list, an argument
     * list and a child list, in that order. Each call to v4.j_2 receives a type name, a list of
     * matching type names, an empty list and a child list. Only the top entry has an argument,
     * which pairs QueryRootType.idVariableThree with the variable name productVariantShopifyAPIID,
     * so a caller must supply exactly that variable. __typename is requested under node and under
     * image, the two levels that also carry an entry keyed by a single type name.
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
                            "id",
                            v4.o_2(IdScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        v4.i_2(
                            "product",
                            v4.o_2(ProductType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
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
                                    emptyList())
                            )
                        ),
                        v4.i_2(
                            "image",
                            ImageType.type,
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
                                v4.i_2(
                                    "id",
                                    IdScalarType.type,
                                    null,
                                    emptyList(),
                                    emptyList(),
                                    emptyList()),
                                v4.j_2(
                                    "Image",
                                    listOf("Image"),
                                    emptyList(),
                                    ImageUrlSelections.selections
                                )
                            )
                        )
                    )
                )
            )
        )
    )
}
