/*
 * Carries the raffle ID and variant ID for an apply-to-raffle request, with value equality over
 * both strings and a log string that routes only the raffle ID through CouponId.mask.
 */
package shopify.schema

import app.coupon.CouponId

public class ApplyShopifyProductRaffleInput(
    public val productRaffleID: String,
    /**
     * 応募商品のバリエーションのShopifyAPIID
     */
    public val productVariantShopifyAPIID: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplyShopifyProductRaffleInput) return false

        if (productRaffleID != other.productRaffleID) return false
        if (productVariantShopifyAPIID != other.productVariantShopifyAPIID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productRaffleID.hashCode()
        // Mixes both hashes as 31 * h1 + h2, so the pair ("a", "b") hashes to 31 * 97 + 98 = 3105.
        result = 31 * result + productVariantShopifyAPIID.hashCode()
        return result
    }

    override fun toString(): String =
        "ApplyShopifyProductRaffleByShopifyAPIIDInput(productRaffleID=${CouponId.mask(productRaffleID)}, " +
            "productVariantShopifyAPIID=$productVariantShopifyAPIID)"
}
