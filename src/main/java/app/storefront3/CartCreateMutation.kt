/*
 * Describes, as Apollo compiled selections, the cartCreate mutation: one top-level field whose
 * input comes from the operation variable named input, and which returns the created cart and a
 * list of user errors. The cart carries __typename and id, then the shared Cart selections from
 * CartSelections. The errors carry __typename and the shared DisplayableError selections from
 * UserErrorSelections. Nothing here runs a request; the list is data that is read when a response
 * is parsed.
 */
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
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledVariable

// Selections of cartCreate(input: $input) with the created cart and user errors.
object CartCreateMutation {
    /**
     * Each CompiledField takes its name, type, alias (null here), conditions (none), arguments and
     * child selections, in that order. cart uses CartType.type without CompiledNotNullType, so a
     * response may hold a null cart, and then only userErrors carries results. The
     * DisplayableError fragment applies only when an error's __typename is one of the six listed
     * possible types, for example CartUserError. __typename is selected at each level so that this
     * check can be made. Fields that the Cart fragment shares with the sibling __typename and id
     * merge under GraphQL's field merging rules.
     */
    val query = listOf(
        CompiledField(
            "cartCreate",
            CartCreatePayloadType.type,
            null,
            emptyList(),
            listOf(
                Argument(MutationType.attributesInput, Optional.Present(
                    CompiledVariable("input")
                ))
            ),
            listOf(
                CompiledField(
                    "cart",
                    CartType.type,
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
                        CompiledField(
                            "id",
                            CompiledNotNullType(IdScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        CompiledFragment(
                            "Cart",
                            listOf("Cart"),
                            emptyList(),
                            CartSelections.selections
                        )
                    )
                ),
                CompiledField(
                    "userErrors",
                    SelectionTypes.nonNullListOf(CartUserErrorType.type, "userErrors", "name", "type"),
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
