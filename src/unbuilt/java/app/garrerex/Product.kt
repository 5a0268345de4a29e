/*
 * Links a product id to its raffle, which may be absent.
 */
package app.garrerex

import scalar.CouponId

data class Product(val id: CouponId, val raffle: ProductRaffle?)
