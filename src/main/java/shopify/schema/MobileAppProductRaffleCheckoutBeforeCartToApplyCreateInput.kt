/*
 * Carries the cart ID and raffle ID for a create request, comparing both strings for equality and
 * combining their hashes as 31 * h(cart) + h(raffle), so ("a", "b") gives 3105.
 */
package shopify.schema

import app.coupon.CouponId

public class MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput(
    public val cartShopifyAPIID: String,
    public val productRaffleID: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput) return false

        if (cartShopifyAPIID != other.cartShopifyAPIID) return false
        if (productRaffleID != other.productRaffleID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cartShopifyAPIID.hashCode()
        result = 31 * result + productRaffleID.hashCode()
        return result
    }

    /**
     * Only productRaffleID goes through CouponId.mask; cartShopifyAPIID is printed as is.
     */
    override fun toString(): String =
        "MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput(cartShopifyAPIID=$cartShopifyAPIID, " +
            "productRaffleID=${CouponId.mask(productRaffleID)})"
}
