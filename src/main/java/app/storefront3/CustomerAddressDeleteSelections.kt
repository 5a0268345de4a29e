/*
 * Describes the response read after deleting one saved address of a customer. It is a single
 * mutation field whose arguments come from the variables "customerAccessToken" and "addressId",
 * and whose body selects nothing but customerUserErrors.
 */
package app.storefront3

import app.storefront2.UserErrorSelections
import storefront.schema.CustomerAddressDeletePayloadType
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

object CustomerAddressDeleteSelections {
  /**
   * With no other field selected, an empty customerUserErrors list is the only sign of success.
   * Each error reads __typename and, when its type is one of the six listed names, the shared
   * UserErrorSelections from app.storefront2. Since CustomerUserError is in that list, errors of
   * this field's declared type always get those fields.
   */
  val customerAddressDeleteSelections: List<CompiledSelection> = listOf(
      CompiledField(
          "customerAddressDelete",
          CustomerAddressDeletePayloadType.type,
          null,
          emptyList(),
          listOf(
              Argument(MutationType.customerAccessTokenDefault, Optional.Present(CompiledVariable("customerAccessToken"))),
              Argument(MutationType.id, Optional.Present(CompiledVariable("addressId")))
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
