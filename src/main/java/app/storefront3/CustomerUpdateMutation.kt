/*
 * Describes the compiled selection tree for the customerUpdate mutation, whose two arguments both
 * come from operation variables: "input" and "customerAccessToken". The payload yields the updated
 * customer and a list of customer user errors, so a caller reads both. The errors explain a
 * rejected update, while customer holds the new values. The customer fields match those of
 * CustomerDetailsQuery plus displayName, but no metafields are selected, so gender and birth date
 * are not returned by this mutation.
 */
package app.storefront3

import app.storefront2.UserErrorSelections
import storefront.schema.CustomerType
import storefront.schema.CustomerUpdatePayloadType
import storefront.schema.CustomerUserErrorType
import storefront.schema.IdScalarType
import storefront.schema.MutationType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Each error item carries __typename, and its other fields come from
 * UserErrorSelections.selections through a DisplayableError fragment whose possible types list six
 * concrete error types. CustomerUserError is one of them, and the list's item type is
 * CustomerUserErrorType, so the fragment applies to every item. Removing CustomerUserError from
 * that list would leave each error with only __typename. Because UserErrorSelections.selections is
 * shared, a change there alters this tree too.
 */
object CustomerUpdateMutation {

    // customerUpdate(input, customerAccessToken): the updated customer and any user errors.
    val customerUpdateSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "customerUpdate",
            CustomerUpdatePayloadType.type,
            null,
            emptyList(),
            listOf(
                Argument(MutationType.customerUpdateInputArgument, Optional.Present(CompiledVariable("input"))),
                Argument(MutationType.customerUpdateAccessTokenArgument, Optional.Present(CompiledVariable("customerAccessToken"))),
            ),
            listOf(
                CompiledField(
                    "customer",
                    CustomerType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("firstName", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                        CompiledField("lastName", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                        CompiledField("email", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                        CompiledField("displayName", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                    ),
                ),
                CompiledField(
                    "customerUserErrors",
                    TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(CustomerUserErrorType.type))),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledFragment(
                            "DisplayableError",
                            listOf(
                                "CartUserError",
                                "CustomerUserError",
                                "MetafieldDeleteUserError",
                                "MetafieldsSetUserError",
                                "UserError",
                                "UserErrorsShopPayPaymentRequestSessionUserErrors",
                            ),
                            emptyList(),
                            UserErrorSelections.selections,
                        ),
                    ),
                ),
            ),
        ),
    )
}
