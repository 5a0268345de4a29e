package app.storefront3

import app.storefront2.UserErrorSelections
import storefront.schema.CustomerType
import storefront.schema.CustomerUpdatePayloadType
import storefront.schema.CustomerUserErrorType
import storefront.schema.IdScalarType
import storefront.schema.MutationType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * customerUserErrors selects __typename beside a fragment on "DisplayableError" that lists its
 * possible types. The returned __typename is matched against that list, so an error type missing
 * from it gets no fields from UserErrorSelections. Those selections are shared from storefront2,
 * and editing them changes this mutation's result too. displayName is read here but not in
 * CustomerDetailsQuery, so the two customer shapes differ.
 */
object CustomerUpdateMutation {

    // customerUpdate(input, customerAccessToken): the updated customer and any user errors.
    val customerUpdateSelections: List<p_2> = listOf(
        i_2(
            "customerUpdate",
            CustomerUpdatePayloadType.type,
            null,
            emptyList(),
            listOf(
                g_2(MutationType.customerUpdateInputArgument, J_2(q_2("input"))),
                g_2(MutationType.customerUpdateAccessTokenArgument, J_2(q_2("customerAccessToken"))),
            ),
            listOf(
                i_2(
                    "customer",
                    CustomerType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        i_2("firstName", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                        i_2("lastName", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                        i_2("email", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                        i_2("displayName", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                    ),
                ),
                i_2(
                    "customerUserErrors",
                    l_2.b(l_2.a(l_2.b(CustomerUserErrorType.type))),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        j_2(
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
