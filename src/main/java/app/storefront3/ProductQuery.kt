/*
 * Describes, as Apollo compiled selections, a lookup of one product by the ID in the variable
 * productID, returning the product's id and up to 250 of its variants. Each variant node carries
 * __typename, the shared selections from ProductVariantDetailSelections, its id and title, and an
 * optional image with id, alt text and url. The limit of 250 is written into the selection rather
 * than taken from a variable. No paging fields are selected, so this list reads only the first
 * page of variants. If no product matches productID, product is null, because ProductType.type is
 * not wrapped in CompiledNotNullType.
 */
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
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledVariable

// Selections of product(id: $productID) with up to 250 of its variants.
object ProductQuery {
    /**
     * Worked case: a product with 300 variants comes back with 250 entries under variants.nodes,
     * while one with 12 variants comes back with all 12. To change the cap, edit the literal
     * passed with ProductType.firstArgument. The ProductVariant fragment sits before id and title,
     * but field order within a selection does not change the result, and any fields repeated
     * between the fragment and its siblings merge. url has an empty argument list, so unlike the
     * node image lookups it is requested with no transform. altText and the image id are nullable,
     * while url is non-null whenever image is present.
     */
    val query = listOf(
        CompiledField(
            "product",
            ProductType.type,
            null,
            emptyList(),
            listOf(
                Argument(QueryRootType.idVariableFour, Optional.Present(
                    CompiledVariable("productID")
                ))
            ),
            listOf(
                CompiledField(
                    "id",
                    CompiledNotNullType(IdScalarType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()),
                CompiledField(
                    "variants",
                    CompiledNotNullType(ProductVariantConnectionType.type),
                    null,
                    emptyList(),
                    listOf(
                        Argument(ProductType.firstArgument, Optional.Present(
                            250
                        ))
                    ),
                    listOf(
                        CompiledField(
                            "nodes",
                            SelectionTypes.nonNullListOf(ProductVariantType.type, "nodes", "name", "type"),
                            null,
                            emptyList(),
                            emptyList(),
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
                                    ProductVariantDetailSelections.selections
                                ),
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
                                            "altText",
                                            StringScalarType.type,
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            emptyList()),
                                        CompiledField(
                                            "url",
                                            CompiledNotNullType(UrlScalarType.type),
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
