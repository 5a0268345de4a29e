package app.storefront3

import app.storefront2.CartSelections
import app.storefront2.UserErrorSelections
import storefront.schema.CartLinesAddPayloadType
import storefront.schema.CartType
import storefront.schema.CartUserErrorType
import storefront.schema.MutationType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Selections for cartLinesAdd on the cart named by "cartID". The lines argument is a one-element
 * list holding the "line" variable, so each call adds exactly one line input, and adding several
 * lines takes several calls. The result asks for the updated cart and for userErrors. The
 * DisplayableError fragment applies to any of the listed concrete error types.
 */
public object CartLinesAddMutation {
  // Fields take (name, type, alias, condition, arguments, selections);
  // fragments take (typeCondition, possibleTypes, condition, selections).
  private val __cartLinesAdd: List<p_2> = listOf(
      i_2(
          "cartLinesAdd",
          CartLinesAddPayloadType.type,
          null,
          emptyList(),
          listOf(g_2(MutationType.linesCartId, J_2(q_2("cartID"))),
              g_2(MutationType.lines, J_2(listOf(q_2("line"))))),
          listOf(
              i_2(
                  "cart",
                  CartType.type,
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      j_2("Cart", listOf("Cart"), emptyList(), CartSelections.selections)
                  )
              ),
              i_2(
                  "userErrors",
                  l_2.b(l_2.a(l_2.b(CartUserErrorType.type))),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      j_2(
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
  val selections: List<p_2> = __cartLinesAdd
}
