/*
 * Describes, as an Apollo compiled selection tree, the fields the cartAttributesUpdate mutation
 * requests: the cart's id and its key/value attributes, plus any user errors. Inside run, the tree
 * is built once from the inside out, because each parent field needs its finished child list when
 * it is built. The error fields come from the shared UserErrorSelections fragment, so changes
 * there reach every mutation that uses it.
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
import storefront.schema.AttributeType
import storefront.schema.CartAttributesUpdatePayloadType
import storefront.schema.CartType
import storefront.schema.CartUserErrorType
import storefront.schema.IdScalarType
import storefront.schema.MutationType
import storefront.schema.StringScalarType

object CartAttributesUpdateMutation {
  @JvmField
  val selections: List<CompiledSelection> = run {
    // key is non-null and value is nullable, so an attribute can come back with a key and no
    // value.
    val attributesSelections = listOf(
      CompiledField.Builder("key", StringScalarType.type.notNull()).build(),
      CompiledField.Builder("value", StringScalarType.type).build()
    )

    val cartSelections = listOf(
      CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
      CompiledField.Builder("attributes", AttributeType.type.notNull().list().notNull())
        .selections(attributesSelections)
        .build()
    )

    // __typename is requested so the DisplayableError fragment can be matched: its fields apply
    // only when the returned type name is one of the six listed types.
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

    // The schema allows cart to be null, while userErrors is a non-null list of non-null items
    // that is never null but may be empty.
    val payloadSelections = listOf(
      CompiledField.Builder("cart", CartType.type)
        .selections(cartSelections)
        .build(),
      CompiledField.Builder("userErrors", CartUserErrorType.type.notNull().list().notNull())
        .selections(userErrorsSelections)
        .build()
    )

    // Both arguments take their values from operation variables by name, so "attributes" and
    // "cartID" must match the names the operation declares, including case.
    listOf(
      CompiledField.Builder("cartAttributesUpdate", CartAttributesUpdatePayloadType.type)
        .arguments(
          listOf(
            CompiledArgument.Builder(MutationType.attributes)
              .value(CompiledVariable("attributes"))
              .build(),
            CompiledArgument.Builder(MutationType.attributesCartId)
              .value(CompiledVariable("cartID"))
              .build()
          )
        )
        .selections(payloadSelections)
        .build()
    )
  }
}
