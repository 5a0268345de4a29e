/*
 * Builds the fixed selection tree that the cart-lines-add mutation sends and parses. A single
 * cartLinesAdd field takes the cart ID and a one-element lines list from operation variables, and
 * returns the updated cart plus any user errors. The object holds only immutable lists, built once
 * when it is first accessed, and callers read them through selections. The nested cart and error
 * shapes come from CartSelections and UserErrorSelections, so edits there change this mutation's
 * response too.
 */
package app.storefront3

import app.storefront2.CartSelections
import app.storefront2.UserErrorSelections
import storefront.schema.CartLinesAddPayloadType
import storefront.schema.CartType
import storefront.schema.CartUserErrorType
import storefront.schema.MutationType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * The lines argument wraps the single variable line in a list, so each request adds exactly one
 * line: variables cartID and line yield lines: [$line]. Both cart and userErrors select __typename
 * next to their fragment, which lets the parser match the response type against each fragment's
 * possible types. userErrors returns CartUserError, which is one of the six types listed for
 * DisplayableError.
 */
public object CartLinesAddMutation {
  // Fields take (name, type, alias, condition, arguments, selections);
  // fragments take (typeCondition, possibleTypes, condition, selections).
  private val __cartLinesAdd: List<CompiledSelection> = listOf(
      CompiledField(
          "cartLinesAdd",
          CartLinesAddPayloadType.type,
          null,
          emptyList(),
          listOf(Argument(MutationType.linesCartId, Optional.Present(CompiledVariable("cartID"))),
              Argument(MutationType.lines, Optional.Present(listOf(CompiledVariable("line"))))),
          listOf(
              CompiledField(
                  "cart",
                  CartType.type,
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      CompiledFragment("Cart", listOf("Cart"), emptyList(), CartSelections.selections)
                  )
              ),
              CompiledField(
                  "userErrors",
                  TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(CartUserErrorType.type))),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      CompiledFragment(
                          "DisplayableError",
                          listOf("CartUserError", "CustomerUserError", "MetafieldDeleteUserError",
                              "MetafieldsSetUserError", "UserError",
                              "UserErrorsShopPayPaymentRequestSessionUserErrors"),
                          emptyList(),
                          UserErrorSelections.selections
                      )
                  )
              )
          )
      )
  )

  @JvmField
  val selections: List<CompiledSelection> = __cartLinesAdd
}
