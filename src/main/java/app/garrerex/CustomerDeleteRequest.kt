/*
 * GraphQLInput carrying only a customer id. toString formats the id with IdFormatter.format.
 */
package app.garrerex

import app.coupon.CouponId as IdFormatter
import customer.GraphQLInput

data class CustomerDeleteRequest(
    val id: String
) : GraphQLInput {
    override fun toString(): String {
        return "CustomerDeleteRequest(id=${IdFormatter.format(id)})"
    }
}
