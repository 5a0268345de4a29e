package app.storefront3

import app.storefront2.CartSelections
import app.storefront2.UserErrorSelections
import graphql.SelectionTypes
import storefront.schema.CartCreatePayloadType
import storefront.schema.CartType
import storefront.schema.CartUserErrorType
import storefront.schema.IdScalarType
import storefront.schema.MutationType
import storefront.schema.StringScalarType

// Selections of cartCreate(input: $input) with the created cart and user errors.
object CartCreateMutation {
    /**
     * Creates a cart from $input, passed through MutationType.attributesInput, and reads back the
     * cart and its userErrors in the same response. Check userErrors before relying on cart, since
     * a failed create reports its reasons there. Each error selects __typename, then
     * UserErrorSelections under DisplayableError with six listed concrete types. That list has to
     * match the schema's types that implement DisplayableError, including CartUserError, which is
     * the type this field returns.
     */
    val query = listOf(
        v4.i_2(
            "cartCreate",
            CartCreatePayloadType.type,
            null,
            emptyList(),
            listOf(
                v4.g_2(MutationType.attributesInput, v4.J_2(
                    v4.q_2("input")
                ))
            ),
            listOf(
                v4.i_2(
                    "cart",
                    CartType.type,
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
                            v4.o_2(IdScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        v4.j_2(
                            "Cart",
                            listOf("Cart"),
                            emptyList(),
                            CartSelections.selections
                        )
                    )
                ),
                v4.i_2(
                    "userErrors",
                    SelectionTypes.nonNullListOf(CartUserErrorType.type, "userErrors", "name", "type"),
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
                        v4.j_2(
                            "DisplayableError",
                            listOf("CartUserError", "CustomerUserError", "MetafieldDeleteUserError", "MetafieldsSetUserError", "UserError", "UserErrorsShopPayPaymentRequestSessionUserErrors"),
                            emptyList(),
                            UserErrorSelections.selections
                        )
                    )
                )
            )
        )
    )
}
