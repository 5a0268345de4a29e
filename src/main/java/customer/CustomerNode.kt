package customer

/**
 * The RequestDeleteCustomerFragment of the GarrerexSettingPage query: the customer's Shopify API
 * id and its pending account deletion request, if any.
 */
interface CustomerNode {
  val shopifyAPIID: String
  val customerDeleteRequest: GraphQLInput?
}

/**
 * The customerDeleteRequest { id } of RequestDeleteCustomerFragment.
 */
interface GraphQLInput
