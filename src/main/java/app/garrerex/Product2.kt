/*
 * Pairs a product ID with its optional raffle state before checkout; toString prints the label
 * Product.
 */
package app.garrerex

import app.coupon.CouponId as ID

data class Product2(val id: ID, val productRaffleCheckoutBefore: ProductRaffleCheckoutBefore?) {
    override fun toString(): String = "Product(id=$id, productRaffleCheckoutBefore=$productRaffleCheckoutBefore)"
}
