/*
 * Holds a setting id and its checkout customer account condition. toString formats the id with
 * IdFormatter.format and prints the condition as is.
 */
package app.garrerex

import app.coupon.CouponId as IdFormatter
import shopify.schema.CustomerAccountCondition

data class Setting(
    val id: String,
    val checkoutCustomerAccountCondition: CustomerAccountCondition
) {
    override fun toString(): String {
        return "Setting(id=${IdFormatter.format(id)}, checkoutCustomerAccountCondition=$checkoutCustomerAccountCondition)"
    }
}
