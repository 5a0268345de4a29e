/*
 * Wraps a resource page id. toString formats it with IdFormatter.format under the name
 * ResourcePage.
 */
package app.garrerex

import app.coupon.CouponId as IdFormatter

data class ResourcePage2(
    val id: String
) {
    override fun toString(): String {
        return "ResourcePage(id=${IdFormatter.format(id)})"
    }
}
