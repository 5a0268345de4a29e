/*
 * Holds a product id and an optional productRaffleCheckoutBefore value; toString prints the id
 * through CouponId.
 */
package app.garrerex

import app.scalar.CouponId

data class Product3(val id: String, val productRaffleCheckoutBefore: ProductRaffleCheckoutBefore2?) {
    override fun toString() = "Product(id=${CouponId(id)}, productRaffleCheckoutBefore=$productRaffleCheckoutBefore)"
}
