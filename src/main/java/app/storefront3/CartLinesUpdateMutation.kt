/*
 * Describes the response shape of the cartLinesUpdate mutation as an Apollo compiled selection
 * tree: the full cart through the shared CartSelections fragment, and user errors through
 * UserErrorSelections. Inside run, the lists are built leaf-first so each parent field can take
 * its finished child list. The result is built once, when the object is first used, and held in a
 * static field.
 */
package app.storefront3

import app.storefront2.CartSelections
import app.storefront2.UserErrorSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.CartLinesUpdatePayloadType
import storefront.schema.CartType
import storefront.schema.CartUserErrorType
import storefront.schema.MutationType
import storefront.schema.StringScalarType

object CartLinesUpdateMutation {
  @JvmField
  val selections: List<CompiledSelection> = run {
    // The Cart fragment lists only Cart as a possible type, so its fields apply when __typename
    // reads Cart. The cart's actual field set lives in CartSelections, not here.
    val cartSelections = listOf(
      CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
      CompiledFragment.Builder("Cart", listOf("Cart"))
        .selections(CartSelections.selections)
        .build()
    )

    // This is the same error shape the other cart mutations use: __typename decides whether the
    // DisplayableError fields apply to each entry.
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

    // cart may be null, while userErrors is always present as a list, possibly an empty one.
    val payloadSelections = listOf(
      CompiledField.Builder("cart", CartType.type)
        .selections(cartSelections)
        .build(),
      CompiledField.Builder("userErrors", CartUserErrorType.type.notNull().list().notNull())
        .selections(userErrorsSelections)
        .build()
    )

    // The root payload field is nullable, so a null payload does not by itself make the response
    // shape invalid.
    listOf(
      CompiledField.Builder("cartLinesUpdate", CartLinesUpdatePayloadType.type)
        .arguments(
          listOf(
            CompiledArgument.Builder(MutationType.linesRemoveCartId)
              .value(CompiledVariable("cartId"))
              .build(),
            CompiledArgument.Builder(MutationType.linesRemoveLines)
              .value(listOf(CompiledVariable("line")))
              .build()
          )
        )
        .selections(payloadSelections)
        .build()
    )
  }
}
