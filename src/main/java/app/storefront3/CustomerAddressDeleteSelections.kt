package app.storefront3

import app.storefront2.UserErrorSelections
import storefront.schema.CustomerAddressDeletePayloadType
import storefront.schema.CustomerUserErrorType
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
 * Selections for the customerAddressDelete mutation. The payload reads nothing but
 * customerUserErrors, so an empty error list is the only sign in the response that the delete went
 * through.
 */
object CustomerAddressDeleteSelections {
  /**
   * Arguments take the values "customerAccessToken" and "addressId", which must stay in step with
   * the names the caller supplies. __typename sits beside the DisplayableError branch so each
   * error's concrete type, one of the six listed, is known. Its fields come from the shared
   * UserErrorSelections.
   */
  val customerAddressDeleteSelections: List<p_2> = listOf(
      i_2(
          "customerAddressDelete",
          CustomerAddressDeletePayloadType.type,
          null,
          emptyList(),
          listOf(
              g_2(MutationType.customerAccessTokenDefault, J_2(q_2("customerAccessToken"))),
              g_2(MutationType.id, J_2(q_2("addressId")))
          ),
          listOf(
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
                              "UserErrorsShopPayPaymentRequestSessionUserErrors"
                          ),
                          emptyList(),
                          UserErrorSelections.selections
                      )
                  )
              )
          )
      )
  )
}
