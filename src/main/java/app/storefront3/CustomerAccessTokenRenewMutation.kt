/*
 * Selection tree for customerAccessTokenRenew, which passes an existing token and reads back the
 * renewed token through the shared CustomerAccessTokenSelections fragment. Unlike the create
 * mutation, errors are read from userErrors, typed as UserError, rather than from
 * customerUserErrors. Inside run, the lists are built leaf-first, once, when the object
 * initializes.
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
import storefront.schema.CustomerAccessTokenRenewPayloadType
import storefront.schema.CustomerAccessTokenType
import storefront.schema.MutationType
import storefront.schema.StringScalarType
import storefront.schema.UserErrorType

object CustomerAccessTokenRenewMutation {
  @JvmField
  val selections: List<CompiledSelection> = run {
    // The fragment applies only when __typename is CustomerAccessToken.
    val accessTokenSelections = listOf(
      CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
      CompiledFragment.Builder("CustomerAccessToken", listOf("CustomerAccessToken"))
        .selections(CustomerAccessTokenSelections.selections)
        .build()
    )

    // __typename decides whether the shared DisplayableError fields apply to each error entry.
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

    // userErrors is declared as a non-null list of non-null UserError items, so it is never null,
    // though it may be empty.
    val payloadSelections = listOf(
      CompiledField.Builder("customerAccessToken", CustomerAccessTokenType.type)
        .selections(accessTokenSelections)
        .build(),
      CompiledField.Builder("userErrors", UserErrorType.type.notNull().list().notNull())
        .selections(userErrorsSelections)
        .build()
    )

    // The token being renewed is supplied through the customerAccessToken variable, using the
    // argument definition from MutationType.
    listOf(
      CompiledField.Builder("customerAccessTokenRenew", CustomerAccessTokenRenewPayloadType.type)
        .arguments(
          listOf(
            CompiledArgument.Builder(MutationType.customerAccessToken)
              .value(CompiledVariable("customerAccessToken"))
              .build()
          )
        )
        .selections(payloadSelections)
        .build()
    )
  }
}
