/*
 * Compiled selection tree for customerAccessTokenCreate. The returned token's fields come from the
 * shared CustomerAccessTokenSelections fragment, and errors arrive under customerUserErrors
 * through the shared error fragment. Inside run, the leaf lists are built first so the payload and
 * root field can reference them. The finished list is exposed as a static field.
 */
package app.storefront3

import app.storefront2.CustomerAccessTokenSelections
import app.storefront2.UserErrorSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.CustomerAccessTokenCreatePayloadType
import storefront.schema.CustomerAccessTokenType
import storefront.schema.CustomerUserErrorType
import storefront.schema.MutationType
import storefront.schema.StringScalarType

object CustomerAccessTokenCreateMutation {
  @JvmField
  val selections: List<CompiledSelection> = run {
    // __typename comes before the fragment so the client can confirm the object is a
    // CustomerAccessToken, the only type the fragment lists, before reading its fields.
    val accessTokenSelections = listOf(
      CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
      CompiledFragment.Builder("CustomerAccessToken", listOf("CustomerAccessToken"))
        .selections(CustomerAccessTokenSelections.selections)
        .build()
    )

    // The error entries use the same DisplayableError matching as the cart mutations, keyed on
    // __typename.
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

    // customerAccessToken is nullable, so a response may carry a null token together with entries
    // in customerUserErrors.
    val payloadSelections = listOf(
      CompiledField.Builder("customerAccessToken", CustomerAccessTokenType.type)
        .selections(accessTokenSelections)
        .build(),
      CompiledField.Builder("customerUserErrors", CustomerUserErrorType.type.notNull().list().notNull())
        .selections(userErrorsSelections)
        .build()
    )

    // The single input argument takes a whole input object from the input variable; the object's
    // fields are not spelled out in this tree.
    listOf(
      CompiledField.Builder("customerAccessTokenCreate", CustomerAccessTokenCreatePayloadType.type)
        .arguments(
          listOf(
            CompiledArgument.Builder(MutationType.input)
              .value(CompiledVariable("input"))
              .build()
          )
        )
        .selections(payloadSelections)
        .build()
    )
  }
}
