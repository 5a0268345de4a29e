package app.storefront3

import app.storefront2.UserErrorSelections
import storefront.schema.CustomerRecoverPayloadType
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
 * Selections for customerRecover. It takes one argument from "email" and reads only
 * customerUserErrors, so an empty error list is the only success signal here.
 */
object CustomerRecoverSelections {
  /**
   * __typename sits beside the DisplayableError branch to tell which of the six listed types each
   * error is. The fields come from the shared UserErrorSelections.
   */
  val customerRecoverSelections: List<p_2> = listOf(
      i_2(
          "customerRecover",
          CustomerRecoverPayloadType.type,
          null,
          emptyList(),
          listOf(
              g_2(MutationType.email, J_2(q_2("email")))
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
