package app.storefront3

import app.storefront2.CustomerAccessTokenSelections
import app.storefront2.UserErrorSelections
import storefront.schema.CustomerAccessTokenCreatePayloadType
import storefront.schema.CustomerAccessTokenType
import storefront.schema.CustomerCreatePayloadType
import storefront.schema.CustomerType
import storefront.schema.CustomerUserErrorType
import storefront.schema.IdScalarType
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
 * Selections for two mutations, customerCreate then customerAccessTokenCreate, kept in one list in
 * that order.
 */
object MutationSelections {
  /**
   * customerCreate reads the new customer's id, displayName and email. Email is the only one of
   * the three not wrapped in l_2.b. customerAccessTokenCreate reads the token through
   * CustomerAccessTokenSelections. That read sits in a branch that matches only
   * CustomerAccessToken, with __typename beside it. The arguments take "customerCreateInput" and
   * "customerAccessTokenCreateInput", which must match the names the caller supplies. Both
   * payloads read customerUserErrors through the same DisplayableError branch and the shared
   * UserErrorSelections, so editing that list changes both. The block is repeated verbatim in
   * every mutation here, so a change to the list of six error type names has to be made in each
   * copy.
   */
  val mutationSelections: List<p_2> = listOf(
      i_2(
          "customerCreate",
          CustomerCreatePayloadType.type,
          null,
          emptyList(),
          listOf(
              g_2(MutationType.inputAddress, J_2(q_2("customerCreateInput")))
          ),
          listOf(
              i_2(
                  "customer",
                  CustomerType.customerType,
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      i_2("displayName", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      i_2("email", StringScalarType.type, null, emptyList(), emptyList(), emptyList())
                  )
              ),
              i_2(
                  "customerUserErrors",
                  l_2.b(l_2.a(l_2.b(CustomerUserErrorType.type))),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      j_2(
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
      ),
      i_2(
          "customerAccessTokenCreate",
          CustomerAccessTokenCreatePayloadType.type,
          null,
          emptyList(),
          listOf(
              g_2(MutationType.input, J_2(q_2("customerAccessTokenCreateInput")))
          ),
          listOf(
              i_2(
                  "customerAccessToken",
                  CustomerAccessTokenType.type,
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      j_2(
                          "CustomerAccessToken",
                          listOf("CustomerAccessToken"),
                          emptyList(),
                          CustomerAccessTokenSelections.selections
                      )
                  )
              ),
              i_2(
                  "customerUserErrors",
                  l_2.b(l_2.a(l_2.b(CustomerUserErrorType.type))),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      j_2(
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
