/*
 * Selection tree for customerAddressCreate, which sends a new address with a customer token and
 * reads back only the created address's id and its formatted lines, plus customer user errors.
 * Inside run, each list is built before the parent field that wraps it. The whole tree is created
 * once and exposed as a static field.
 */
package app.storefront3

import app.storefront2.UserErrorSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.CustomerAddressCreatePayloadType
import storefront.schema.CustomerUserErrorType
import storefront.schema.IdScalarType
import storefront.schema.MailingAddressType
import storefront.schema.MutationType
import storefront.schema.StringScalarType

object CustomerAddressCreateMutation {
  @JvmField
  val selections: List<CompiledSelection> = run {
    // Only the new address's id and formatted lines are requested, so other address fields will
    // not be in the response.
    val customerAddressSelections = listOf(
      CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
      CompiledField.Builder("formatted", StringScalarType.type.notNull().list().notNull())
        .arguments(
          listOf(
            CompiledArgument.Builder(MailingAddressType.withName)
              .value(true)
              .build()
          )
        )
        .build()
    )

    // __typename lets the DisplayableError fields apply only to the six listed error types.
    val userErrorsSelections = listOf(
      CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
      CompiledFragment.Builder(
        "DisplayableError",
        listOf(
          "CartUserError", "CustomerUserError", "MetafieldDeleteUserError",
          "MetafieldsSetUserError", "UserError", "UserErrorsShopPayPaymentRequestSessionUserErrors"
        )
      )
        .selections(UserErrorSelections.selections)
        .build()
    )

    // customerAddress is nullable, while customerUserErrors is always a list that may be empty.
    val payloadSelections = listOf(
      CompiledField.Builder("customerAddress", MailingAddressType.type)
        .selections(customerAddressSelections)
        .build(),
      CompiledField.Builder("customerUserErrors", CustomerUserErrorType.type.notNull().list().notNull())
        .selections(userErrorsSelections)
        .build()
    )

    // address carries the new address input, and the customerAccessToken variable is bound through
    // MutationType.customerAccessTokenAddress.
    listOf(
      CompiledField.Builder("customerAddressCreate", CustomerAddressCreatePayloadType.type)
        .arguments(
          listOf(
            CompiledArgument.Builder(MutationType.address)
              .value(CompiledVariable("address"))
              .build(),
            CompiledArgument.Builder(MutationType.customerAccessTokenAddress)
              .value(CompiledVariable("customerAccessToken"))
              .build()
          )
        )
        .selections(payloadSelections)
        .build()
    )
  }
}
