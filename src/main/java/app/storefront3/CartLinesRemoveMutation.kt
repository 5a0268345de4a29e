/*
 * Builds the fixed selection tree for the cart-lines-remove mutation. A single cartLinesRemove
 * field takes the cart ID and a one-element lineIds list from operation variables, and returns the
 * updated cart plus any user errors. The tree has the same shape as the add mutation, differing
 * only in the field name, payload type and arguments. The nested cart and error shapes come from
 * CartSelections and UserErrorSelections, so edits there change this response too.
 */
package app.storefront3

import app.storefront2.CartSelections
import app.storefront2.UserErrorSelections
import storefront.schema.CartLinesRemovePayloadType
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
 * lineIds wraps the single variable lineID in a list, so each request removes one line: variables
 * cartID and lineID become lineIds: [$lineID]. Removing several lines needs several requests, or a
 * different argument shape here. The __typename fields beside each fragment let the parser check
 * the returned type against the fragment's possible types. CartUserError appears in
 * DisplayableError's list, so its fields are read.
 */
public object CartLinesRemoveMutation {
  // Fields take (name, type, alias, condition, arguments, selections);
  // fragments take (typeCondition, possibleTypes, condition, selections).
  private val __cartLinesRemove: List<CompiledSelection> = listOf(
      CompiledField(
          "cartLinesRemove",
          CartLinesRemovePayloadType.type,
          null,
          emptyList(),
          listOf(Argument(MutationType.linesRemoveCartId, Optional.Present(CompiledVariable("cartID"))),
              Argument(MutationType.lineIds, Optional.Present(listOf(CompiledVariable("lineID"))))),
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

  /**
   * Static field with no getter for Java callers, holding the same list as __cartLinesRemove. It
   * is declared after that property so the list already exists when this field is set.
   */
  @JvmField
  val selections: List<CompiledSelection> = __cartLinesRemove
}
