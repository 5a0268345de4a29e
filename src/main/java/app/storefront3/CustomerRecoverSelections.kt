/*
 * Describes the response read after asking for password recovery for the address in the "email"
 * variable. It is one mutation field that selects only customerUserErrors.
 */
package app.storefront3

import app.storefront2.UserErrorSelections
import storefront.schema.CustomerRecoverPayloadType
import storefront.schema.CustomerUserErrorType
import storefront.schema.MutationType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object CustomerRecoverSelections {
  /**
   * Because nothing else is selected, a caller learns the outcome only from that list, and an
   * empty list means the server reported no error. Errors read __typename and, for any of the six
   * listed type names, the shared UserErrorSelections. Editing that shared list therefore also
   * changes every other mutation in these files that uses it.
   */
  val customerRecoverSelections: List<CompiledSelection> = listOf(
      CompiledField(
          "customerRecover",
          CustomerRecoverPayloadType.type,
          null,
          emptyList(),
          listOf(
              Argument(MutationType.email, Optional.Present(CompiledVariable("email")))
          ),
          listOf(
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
