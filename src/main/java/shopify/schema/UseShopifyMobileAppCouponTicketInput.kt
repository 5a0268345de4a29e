/*
 * Wraps the coupon ticket ID for a use-ticket request; equality and hashing depend on that one
 * string only, and toString passes it through CouponId.mask.
 */
package shopify.schema

import app.coupon.CouponId

public class UseShopifyMobileAppCouponTicketInput(
    /**
     * クーポンチケットID
     */
    public val couponTicketID: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UseShopifyMobileAppCouponTicketInput) return false

        if (couponTicketID != other.couponTicketID) return false

        return true
    }

    override fun hashCode(): Int = couponTicketID.hashCode()

    override fun toString(): String = "UseShopifyMobileAppCouponTicketInput(couponTicketID=${CouponId.mask(couponTicketID)})"
}
