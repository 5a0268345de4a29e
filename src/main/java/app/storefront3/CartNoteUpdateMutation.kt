/*
 * Selection tree for cartNoteUpdate, requesting only the cart's id and note plus user errors, so a
 * response refreshes just those two cart fields rather than the whole cart. Inside run, it is
 * built once, with the leaf lists first, when the object initializes.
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
import storefront.schema.CartNoteUpdatePayloadType
import storefront.schema.CartType
import storefront.schema.CartUserErrorType
import storefront.schema.IdScalarType
import storefront.schema.MutationType
import storefront.schema.StringScalarType

object CartNoteUpdateMutation {
  @JvmField
  val selections: List<CompiledSelection> = run {
    // note is nullable, so a cart without a note may return null for it.
    val cartSelections = listOf(
      CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
      CompiledField.Builder("note", StringScalarType.type).build()
    )

    // __typename lets the DisplayableError fragment apply only when the error's type is one of the
    // six listed names.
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

    // cart is nullable and userErrors is a non-null list of non-null items.
    val payloadSelections = listOf(
      CompiledField.Builder("cart", CartType.type)
        .selections(cartSelections)
        .build(),
      CompiledField.Builder("userErrors", CartUserErrorType.type.notNull().list().notNull())
        .selections(userErrorsSelections)
        .build()
    )

    // cartId and note are bound to operation variables of the same names. Renaming either variable
    // in the operation means changing the string here too.
    listOf(
      CompiledField.Builder("cartNoteUpdate", CartNoteUpdatePayloadType.type)
        .arguments(
          listOf(
            CompiledArgument.Builder(MutationType.noteCartId)
              .value(CompiledVariable("cartId"))
              .build(),
            CompiledArgument.Builder(MutationType.note)
              .value(CompiledVariable("note"))
              .build()
          )
        )
        .selections(payloadSelections)
        .build()
    )
  }
}
