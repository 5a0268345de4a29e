/*
 * Describes one operation that creates a customer and requests an access token, as two root
 * mutation fields in one list. Each field takes a single input object from its own variable and
 * reads back its payload. The first reads the created customer's basic fields, the second reads
 * the token, and both read customerUserErrors. The token body is not spelled out here but taken
 * from CustomerAccessTokenSelections in app.storefront2, so its fields follow that list.
 */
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
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * customerCreate passes its input through MutationType.inputAddress, and customerAccessTokenCreate
 * passes its input through MutationType.input. These are distinct argument constants and must stay
 * paired with their own fields. GraphQL runs root mutation fields one after another in list order,
 * so customerCreate finishes before the token is requested, and reversing the two entries would
 * request the token first. customerUserErrors are response data, not execution errors, so an error
 * reported by the create half does not stop the token field from running. customerAccessToken uses
 * CustomerAccessTokenType.type without TypeWrappers.b.
 */
object MutationSelections {
  /**
   * customerCreate reads the new customer's id, displayName and email. Email is the only one of
   * the three not wrapped in TypeWrappers.b. customerAccessTokenCreate reads the token through
   * CustomerAccessTokenSelections. That read sits in a branch that matches only
   * CustomerAccessToken, with __typename beside it. The arguments take "customerCreateInput" and
   * "customerAccessTokenCreateInput", which must match the names the caller supplies. Both
   * payloads read customerUserErrors through the same DisplayableError branch and the shared
   * UserErrorSelections, so editing that list changes both. The block is repeated verbatim in
   * every mutation here, so a change to the list of six error type names has to be made in each
   * copy.
   */
  val mutationSelections: List<CompiledSelection> = listOf(
      CompiledField(
          "customerCreate",
          CustomerCreatePayloadType.type,
          null,
          emptyList(),
          listOf(
              Argument(MutationType.inputAddress, Optional.Present(CompiledVariable("customerCreateInput")))
          ),
          listOf(
              CompiledField(
                  "customer",
                  CustomerType.customerType,
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledField("displayName", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledField("email", StringScalarType.type, null, emptyList(), emptyList(), emptyList())
                  )
              ),
              CompiledField(
                  "customerUserErrors",
                  TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(CustomerUserErrorType.type))),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledFragment(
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
      CompiledField(
          "customerAccessTokenCreate",
          CustomerAccessTokenCreatePayloadType.type,
          null,
          emptyList(),
          listOf(
              Argument(MutationType.input, Optional.Present(CompiledVariable("customerAccessTokenCreateInput")))
          ),
          listOf(
              CompiledField(
                  "customerAccessToken",
                  CustomerAccessTokenType.type,
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledFragment(
                          "CustomerAccessToken",
                          listOf("CustomerAccessToken"),
                          emptyList(),
                          CustomerAccessTokenSelections.selections
                      )
                  )
              ),
              CompiledField(
                  "customerUserErrors",
                  TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(CustomerUserErrorType.type))),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledFragment(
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
