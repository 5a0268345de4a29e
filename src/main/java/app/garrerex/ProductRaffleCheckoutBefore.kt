/*
 * Describes raffle state before checkout: whether applied, an optional applicant and cart, and a
 * selling plan ID.
 */
package app.garrerex

import app.coupon.CouponId as ID
import app.garrerex.Applicant2 as RaffleApplicant

data class ProductRaffleCheckoutBefore(
    val __typename: String,
    val id: ID,
    val isApplied: Boolean,
    val applicant: RaffleApplicant?,
    val sellingPlanShopifyAPIID: String,
    val cartToApply: CartToApply?
)
