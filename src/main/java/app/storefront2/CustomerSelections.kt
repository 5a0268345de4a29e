/*
 * Builds the selection tree for two root fields: recommendations for the product named by the
 * productID variable, and the customer identified by the customerAccessToken variable, of whom
 * only id and tags are read. Both arguments are VariableRef values, so the enclosing operation
 * must declare and supply both variables for this tree to be executed.
 */
package app.storefront2

import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledVariable as VariableRef
import selectionhelpers.list
import selectionhelpers.nonNullable
import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType

/**
 * Exposes the tree as one read-only property, built once when the object is first used.
 */
object CustomerSelections {
    /**
     * Each recommendation item requests __typename, the Product fragment taken from
     * ProductCardSelections.cardFields, and a metafield aliased productRecommendationTarget,
     * chosen by fixed key and namespace strings. The alias is the response key under which that
     * metafield's id and value are read. The metafield sits beside the fragment, not inside it, so
     * it is requested on every item regardless of the fragment's type condition. The
     * recommendations type ends with list and no trailing nonNullable, so the list itself may be
     * null while its items may not. customer is likewise nullable.
     */
    val selections: List<Field> = listOf(
        Field(
            "productRecommendations",
            ProductType.type.nonNullable.list,
            null,
            emptyList(),
            listOf(
                Argument(
                    QueryRootType.productIdVariable,
                    FieldArguments(
                        VariableRef("productID")
                    )
                )
            ),
            listOf(
                Field(
                    "__typename",
                    StringScalarType.type.nonNullable,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                InlineFragment(
                    "Product",
                    listOf("Product"),
                    emptyList(),
                    ProductCardSelections.cardFields
                ),
                Field(
                    "metafield",
                    MetafieldType.type,
                    "productRecommendationTarget",
                    emptyList(),
                    listOf(
                        Argument(
                            ProductType.keyArgument,
                            FieldArguments("product_recommendation_target")
                        ),
                        Argument(
                            ProductType.namespaceArgument,
                            FieldArguments("garrerex-mobile")
                        )
                    ),
                    listOf(
                        Field(
                            "id",
                            IdScalarType.type.nonNullable,
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                        ),
                        Field(
                            "value",
                            StringScalarType.type.nonNullable,
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                        )
                    )
                )
            )
        ),
        Field(
            "customer",
            CustomerType.type,
            null,
            emptyList(),
            listOf(
                Argument(
                    QueryRootType.tokenVariable,
                    FieldArguments(
                        VariableRef("customerAccessToken")
                    )
                )
            ),
            listOf(
                Field(
                    "id",
                    IdScalarType.type.nonNullable,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                Field(
                    "tags",
                    StringScalarType.type.nonNullable.list.nonNullable,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                )
            )
        )
    )
}
