/*
 * Describes, as a fixed tree of Apollo compiled selections, the fields read from a cart: its id
 * and a constant-sized page of its lines, where each line gives its id, quantity and merchandise.
 * Merchandise is abstract, so the tree pairs a __typename field with an inline fragment on
 * ProductVariant. Only merchandise whose type matches that fragment contributes the variant's id,
 * price, product id and selected options. The price subtree is not spelled out here but delegates
 * to RaffleNode.selections, so editing that object changes what this tree requests. Nothing is
 * computed per request; the list is built when the object is first accessed and is afterwards only
 * read.
 */
package app.storefront2

import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import selectionhelpers.list
import selectionhelpers.nonNullable
import storefront.schema.BaseCartLineConnectionType
import storefront.schema.BaseCartLineType
import storefront.schema.CartType
import storefront.schema.IdScalarType
import storefront.schema.IntScalarType
import storefront.schema.MerchandiseType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductType
import storefront.schema.ProductVariantType
import storefront.schema.SelectedOptionType
import storefront.schema.StringScalarType
import app.storefront2.MoneyV2Selections as RaffleNode

/**
 * Holds one value and no behaviour. Every CompiledField below is built positionally as name, type,
 * alias, condition list, arguments and child selections. A null third argument therefore means the
 * field is read under its own name. The empty lists mean, in order, no directive condition, no
 * arguments and, for scalars, no children. Swapping two of the emptyList() positions would go
 * unnoticed by the compiler, so keep the order when adding fields.
 */
object CartLineSelections2 {
    /**
     * The lines connection receives the constant 100 through CartType.first, wrapped in
     * Optional.Present. The page size is therefore part of the selection and not taken from an
     * operation variable; a cart of any size is requested with the same argument of 100. Inside
     * the ProductVariant fragment, price again requests __typename beside a MoneyV2 fragment
     * although the field is already typed MoneyV2, so for that value the type condition holds.
     * Wrappers such as nonNullable.list.nonNullable apply left to right, so the last nonNullable
     * wraps the list and not its items.
     */
    val selections: List<Field> = listOf(
        Field(
            "id",
            IdScalarType.type.nonNullable,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "lines",
            BaseCartLineConnectionType.type.nonNullable,
            null,
            emptyList(),
            listOf(
                Argument(
                    CartType.first,
                    FieldArguments(100)
                )
            ),
            listOf(
                Field(
                    "nodes",
                    BaseCartLineType.type.nonNullable.list.nonNullable,
                    null,
                    emptyList(),
                    emptyList(),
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
                            "quantity",
                            IntScalarType.type.nonNullable,
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                        ),
                        Field(
                            "merchandise",
                            MerchandiseType.type.nonNullable,
                            null,
                            emptyList(),
                            emptyList(),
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
                                    "ProductVariant",
                                    listOf("ProductVariant"),
                                    emptyList(),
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
                                            "price",
                                            MoneyV2Type.type.nonNullable,
                                            null,
                                            emptyList(),
                                            emptyList(),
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
                                                    "MoneyV2",
                                                    listOf("MoneyV2"),
                                                    emptyList(),
                                                    RaffleNode.selections
                                                )
                                            )
                                        ),
                                        Field(
                                            "product",
                                            ProductType.type.nonNullable,
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            listOf(
                                                Field(
                                                    "id",
                                                    IdScalarType.type.nonNullable,
                                                    null,
                                                    emptyList(),
                                                    emptyList(),
                                                    emptyList()
                                                )
                                            )
                                        ),
                                        Field(
                                            "selectedOptions",
                                            SelectedOptionType.type.nonNullable.list.nonNullable,
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            listOf(
                                                Field(
                                                    "name",
                                                    StringScalarType.type.nonNullable,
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
                                )
                            )
                        )
                    )
                )
            )
        )
    )
}
