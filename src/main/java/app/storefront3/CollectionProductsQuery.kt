package app.storefront3

import app.storefront2.ProductCardSelections
import storefront.schema.CollectionType
import storefront.schema.IdScalarType
import storefront.schema.ProductConnectionType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * The "productCount" value goes straight into the products argument, so it sets how many cards
 * come back. Each node selects __typename and id beside the "Product" fragment. Since the possible
 * types list holds only "Product", the fragment applies to every node. A change to
 * ProductCardSelections.cardFields changes this query's result as well.
 */
object CollectionProductsQuery {

    // Collection by id with its first "productCount" products as product cards.
    val collectionProductsSelections: List<p_2> = listOf(
        i_2(
            "collection",
            CollectionType.type,
            null,
            emptyList(),
            listOf(
                g_2(QueryRootType.collectionIdArgument, J_2(q_2("id"))),
            ),
            listOf(
                i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                i_2("title", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                i_2(
                    "products",
                    l_2.b(ProductConnectionType.type),
                    null,
                    emptyList(),
                    listOf(
                        g_2(CollectionType.productsArgument, J_2(q_2("productCount"))),
                    ),
                    listOf(
                        i_2(
                            "nodes",
                            l_2.b(l_2.a(l_2.b(ProductType.type))),
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                j_2(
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
