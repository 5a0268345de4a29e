/*
 * Describes, as Apollo compiled selections, a lookup of one node by the ID in the variable
 * productVariantShopifyAPIID. When the node is a ProductVariant, it reads the node's __typename,
 * id and title, then the shared selections from ProductVariantSelections. A null node means no
 * match, and a node of another type returns only its __typename.
 */
package app.storefront3

import app.storefront2.ProductVariantSelections
import storefront.schema.IdScalarType
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledVariable

// Selections of node(id: $productVariantShopifyAPIID) on ProductVariant.
object NodeProductVariantQuery {
    /**
     * The ProductVariant fragment is nested inside another fragment with the same type condition,
     * and __typename appears at both levels. GraphQL merges identical fields on the same object,
     * so the response holds one __typename, id and title, plus whatever ProductVariantSelections
     * adds. Both fragments list only ProductVariant as a possible type, so the inner one applies
     * exactly when the outer one does. The caller's variable map must use the name
     * productVariantShopifyAPIID for the id argument to resolve.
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
                            "__typename",
                            CompiledNotNullType(StringScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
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
                        CompiledFragment(
                            "ProductVariant",
                            listOf("ProductVariant"),
                            emptyList(),
                            ProductVariantSelections.selections
                        )
                    )
                )
            )
        )
    )
}
