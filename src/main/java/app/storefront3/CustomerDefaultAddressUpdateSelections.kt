package app.storefront3

import app.storefront2.UserErrorSelections
import storefront.schema.CustomerDefaultAddressUpdatePayloadType
import storefront.schema.CustomerType
import storefront.schema.CustomerUserErrorType
import storefront.schema.IdScalarType
import storefront.schema.MailingAddressConnectionType
import storefront.schema.MailingAddressType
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
 * Selections for customerDefaultAddressUpdate. After the change the response carries the
 * customer's id, the new defaultAddress id and the address list. That lets the new default be
 * matched against the list without a second query.
 */
object CustomerDefaultAddressUpdateSelections {
  /**
   * The arguments run addressId first, then customerAccessToken, the reverse of
   * customerAddressDelete. addresses is capped at first 20, and no page info is selected. A
   * customer with 25 addresses gets back 20 nodes, and the other 5 cannot be reached with this
   * tree. formatted is asked with the name argument set to true, so its lines include the
   * recipient's name. Errors are read through the shared DisplayableError branch and
   * UserErrorSelections.
   */
  val customerDefaultAddressUpdateSelections: List<p_2> = listOf(
      i_2(
          "customerDefaultAddressUpdate",
          CustomerDefaultAddressUpdatePayloadType.type,
          null,
          emptyList(),
          listOf(
              g_2(MutationType.addressId, J_2(q_2("addressId"))),
              g_2(MutationType.customerAccessTokenAddressId, J_2(q_2("customerAccessToken")))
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
                      i_2(
                          "defaultAddress",
                          MailingAddressType.type,
                          null,
                          emptyList(),
                          emptyList(),
                          listOf(
                              i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList())
                          )
                      ),
                      i_2(
                          "addresses",
                          l_2.b(MailingAddressConnectionType.type),
                          null,
                          emptyList(),
                          listOf(
                              g_2(CustomerType.addressesFirstArgument, J_2(20))
                          ),
                          listOf(
                              i_2(
                                  "nodes",
                                  l_2.b(l_2.a(l_2.b(MailingAddressType.type))),
                                  null,
                                  emptyList(),
                                  emptyList(),
                                  listOf(
                                      i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                      i_2(
                                          "formatted",
                                          l_2.b(l_2.a(l_2.b(StringScalarType.type))),
                                          null,
                                          emptyList(),
                                          listOf(
                                              g_2(MailingAddressType.formattedWithNameArgument, J_2(true))
                                          ),
                                          emptyList()
                                      )
                                  )
                              )
                          )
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
