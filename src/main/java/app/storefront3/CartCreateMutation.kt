package app.storefront3

import app.storefront2.CartSelections
import app.storefront2.UserErrorSelections
import selectionhelpers.SelectionHelpers as SelectionTypes
import storefront.schema.CartCreatePayloadType
import storefront.schema.CartType
import storefront.schema.CartUserErrorType
import storefront.schema.IdScalarType
import storefront.schema.MutationType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import com.apollographql.apollo.api.CompiledNotNullType as o_2
import com.apollographql.apollo.api.CompiledVariable as q_2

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
        i_2(
            "cartCreate",
            CartCreatePayloadType.type,
            null,
            emptyList(),
            listOf(
                g_2(MutationType.attributesInput, J_2(
                    q_2("input")
                ))
            ),
            listOf(
                i_2(
                    "cart",
                    CartType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        i_2(
                            "__typename",
                            o_2(StringScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        i_2(
                            "id",
                            o_2(IdScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        j_2(
                            "Cart",
                            listOf("Cart"),
                            emptyList(),
                            CartSelections.selections
                        )
                    )
                ),
                i_2(
                    "userErrors",
                    SelectionTypes.nonNullListOf(CartUserErrorType.type, "userErrors", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        i_2(
                            "__typename",
                            o_2(StringScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        j_2(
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
