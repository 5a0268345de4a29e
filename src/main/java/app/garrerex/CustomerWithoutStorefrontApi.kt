/*
 * Implements CustomerNode for a customer record with a GraphQL type name and id. The constructor
 * parameters shopifyAPIID and customerDeleteRequest are stored in the overriding interface
 * properties, and equals, hashCode and toString cover all four values.
 */
package app.garrerex

import customer.CustomerNode
import customer.GraphQLInput
import app.coupon.CouponId

class CustomerWithoutStorefrontApi(
    val typename: String,
    val id: String,
    shopifyAPIID: String,
    customerDeleteRequest: CustomerDeleteRequest?
) : CustomerNode {

    override val shopifyAPIID: String = shopifyAPIID

    /**
     * The property is typed as the wider GraphQLInput, and this assignment compiles only because
     * CustomerDeleteRequest is a GraphQLInput.
     */
    override val customerDeleteRequest: GraphQLInput? = customerDeleteRequest

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerWithoutStorefrontApi) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (shopifyAPIID != other.shopifyAPIID) return false
        if (customerDeleteRequest != other.customerDeleteRequest) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + shopifyAPIID.hashCode()
        result = result * 31 + (customerDeleteRequest?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Printed with the label CustomerWithoutStorefrontAPI and the key __typename, following
        // the GraphQL field names rather than the Kotlin property names.
        return "CustomerWithoutStorefrontAPI(__typename=${typename}, id=${CouponId.format(id)}, shopifyAPIID=${shopifyAPIID}, customerDeleteRequest=${customerDeleteRequest})"
    }
}
