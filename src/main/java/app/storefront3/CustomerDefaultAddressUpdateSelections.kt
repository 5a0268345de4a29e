/*
 * Describes what is read back after making one saved address a customer's default. The mutation
 * field takes the "addressId" and "customerAccessToken" variables. It selects the updated
 * customer, meaning its id, the id of its default address and a page of its addresses with id and
 * formatted text, alongside customerUserErrors. Both the default address and the listed nodes
 * carry ids, so a caller can mark the default entry by comparing them.
 */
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
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Addresses are requested with 20 and no cursor or page info, so only the page in the response is
 * read. A default address the server leaves out of that page still shows in defaultAddress, and
 * its id then matches no listed node. formatted is asked with true through
 * MailingAddressType.formattedWithNameArgument and comes back as a list of strings for each
 * address.
 */
object CustomerDefaultAddressUpdateSelections {
  /**
   * The token goes through MutationType.customerAccessTokenAddressId, not the
   * customerAccessTokenDefault used by the address delete mutation, so swapping the two constants
   * would send the token under a different argument definition. Variable names must match the
   * caller's map exactly, for example {"addressId": ..., "customerAccessToken": ...}. The
   * customerUserErrors block repeats the same DisplayableError branch over UserErrorSelections
   * used by the other mutations, so its six type names must be kept in step with those copies.
   */
  val customerDefaultAddressUpdateSelections: List<CompiledSelection> = listOf(
      CompiledField(
          "customerDefaultAddressUpdate",
          CustomerDefaultAddressUpdatePayloadType.type,
          null,
          emptyList(),
          listOf(
              Argument(MutationType.addressId, Optional.Present(CompiledVariable("addressId"))),
              Argument(MutationType.customerAccessTokenAddressId, Optional.Present(CompiledVariable("customerAccessToken")))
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
                      CompiledField(
                          "defaultAddress",
                          MailingAddressType.type,
                          null,
                          emptyList(),
                          emptyList(),
                          listOf(
                              CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList())
                          )
                      ),
                      CompiledField(
                          "addresses",
                          TypeWrappers.b(MailingAddressConnectionType.type),
                          null,
                          emptyList(),
                          listOf(
                              Argument(CustomerType.addressesFirstArgument, Optional.Present(20))
                          ),
                          listOf(
                              CompiledField(
                                  "nodes",
                                  TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(MailingAddressType.type))),
                                  null,
                                  emptyList(),
                                  emptyList(),
                                  listOf(
                                      CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                      CompiledField(
                                          "formatted",
                                          TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(StringScalarType.type))),
                                          null,
                                          emptyList(),
                                          listOf(
                                              Argument(MailingAddressType.formattedWithNameArgument, Optional.Present(true))
                                          ),
                                          emptyList()
                                      )
                                  )
                              )
                          )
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
