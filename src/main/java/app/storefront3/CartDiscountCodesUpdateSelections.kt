/*
 * Builds, as a static Apollo selection tree, the response shape expected from the mutation that
 * sets a cart's discount codes. The mutation field takes the cart id and the code from the
 * operation variables. It returns the cart and a list of user errors. Each of the two nested
 * objects requests __typename and then spreads a fragment whose fields come from shared selection
 * lists in app.storefront2. Any change to those shared lists therefore changes what this mutation
 * reads.
 */
package app.storefront3

import app.storefront2.CartSelections
import app.storefront2.UserErrorSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.CartDiscountCodesUpdatePayloadType
import storefront.schema.CartType
import storefront.schema.CartUserErrorType
import storefront.schema.MutationType
import storefront.schema.StringScalarType

// Compiled GraphQL selections of the cartDiscountCodesUpdate mutation.
object CartDiscountCodesUpdateSelections {
    /**
     * The discountCodes argument is a list literal holding one variable, so each request sends
     * exactly one code, taken from discountCode. Sending several codes would need a list variable
     * here instead. The cart field has no notNull, so a response may carry a null cart alongside
     * errors. userErrors is a non-null list of non-null items. Its fragment targets the
     * DisplayableError interface with six possible concrete types. The __typename value is what
     * lets the parser match the fragment to whichever of those types the server returns.
     */
    val cartDiscountCodesUpdateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cartDiscountCodesUpdate",
            type = CartDiscountCodesUpdatePayloadType.type,
        ).arguments(
            listOf(
                CompiledArgument.Builder(MutationType.discountCodesCartId)
                    .value(CompiledVariable("cartId"))
                    .build(),
                CompiledArgument.Builder(MutationType.discountCodes)
                    .value(
                        listOf(
                            CompiledVariable("discountCode"),
                        ),
                    )
                    .build(),
            ),
        ).selections(
            listOf(
                CompiledField.Builder(
                    name = "cart",
                    type = CartType.type,
                ).selections(
                    listOf(
                        CompiledField.Builder(
                            name = "__typename",
                            type = StringScalarType.type.notNull(),
                        ).build(),
                        CompiledFragment.Builder(
                            typeCondition = "Cart",
                            possibleTypes = listOf("Cart"),
                        ).selections(CartSelections.selections).build(),
                    ),
                ).build(),
                CompiledField.Builder(
                    name = "userErrors",
                    type = CartUserErrorType.cartUserErrorType.notNull().list().notNull(),
                ).selections(
                    listOf(
                        CompiledField.Builder(
                            name = "__typename",
                            type = StringScalarType.type.notNull(),
                        ).build(),
                        CompiledFragment.Builder(
                            typeCondition = "DisplayableError",
                            possibleTypes = listOf("CartUserError", "CustomerUserError", "MetafieldDeleteUserError", "MetafieldsSetUserError", "UserError", "UserErrorsShopPayPaymentRequestSessionUserErrors",),
                        ).selections(UserErrorSelections.selections).build(),
                    ),
                ).build(),
            ),
        ).build(),
    )
}
