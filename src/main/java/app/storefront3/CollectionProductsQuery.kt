/*
 * Describes the compiled selection tree for reading one collection by id together with a page of
 * its products. Two operation variables feed it: "id" for the root collection field and
 * "productCount" for the products argument. Each product node selects __typename and id, then
 * embeds ProductCardSelections.cardFields through a Product fragment. The card fields are
 * therefore defined once in app.storefront2 and reused here.
 */
package app.storefront3

import app.storefront2.ProductCardSelections
import storefront.schema.CollectionType
import storefront.schema.IdScalarType
import storefront.schema.ProductConnectionType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * The products nodes are typed as ProductType, and the fragment's only possible type is Product,
 * so the fragment applies to every returned node and each product gets the full card fields.
 * Editing cardFields changes what this query reads for each product, and also changes any other
 * tree that embeds the same list. The collection field's type is passed without TypeWrappers.b,
 * unlike id, title and products.
 */
object CollectionProductsQuery {

    // Collection by id with its first "productCount" products as product cards.
    val collectionProductsSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "collection",
            CollectionType.type,
            null,
            emptyList(),
            listOf(
                Argument(QueryRootType.collectionIdArgument, Optional.Present(CompiledVariable("id"))),
            ),
            listOf(
                CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("title", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField(
                    "products",
                    TypeWrappers.b(ProductConnectionType.type),
                    null,
                    emptyList(),
                    listOf(
                        Argument(CollectionType.productsArgument, Optional.Present(CompiledVariable("productCount"))),
                    ),
                    listOf(
                        CompiledField(
                            "nodes",
                            TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(ProductType.type))),
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                CompiledFragment(
                                    "Product",
                                    listOf("Product"),
                                    emptyList(),
                                    ProductCardSelections.cardFields,
                                ),
                            ),
                        ),
                    ),
                ),
            ),
        ),
    )
}
