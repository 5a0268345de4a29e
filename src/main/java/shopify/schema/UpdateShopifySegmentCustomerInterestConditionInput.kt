package shopify.schema

import app.coupon.CouponId

/**
 * A request to update the value of a segment member interest.
 */
public class UpdateShopifySegmentCustomerInterestConditionInput(
    /**
     * The unique identifier of the segment condition.
     */
    public val segmentCustomerInterestConditionID: String,
    /**
     * The new value of the segment condition.
     */
    public val isEnabled: Boolean
) {
    /**
     * Both the condition ID and the flag must match, so the same ID with the flag flipped is not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateShopifySegmentCustomerInterestConditionInput) return false

        if (segmentCustomerInterestConditionID != other.segmentCustomerInterestConditionID) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    /**
     * On the JVM the flag's hash is 1231 or 1237, giving 31*idHash+1231 when enabled and
     * 31*idHash+1237 when not.
     */
    override fun hashCode(): Int {
        var result = segmentCustomerInterestConditionID.hashCode()
        result = 31 * result + isEnabled.hashCode()
        return result
    }

    /**
     * The condition ID is printed only through CouponId.mask. isEnabled is printed as is.
     */
    override fun toString(): String =
        "UpdateShopifySegmentCustomerInterestConditionInput(" +
            "segmentCustomerInterestConditionID=${CouponId.mask(segmentCustomerInterestConditionID)}, " +
            "isEnabled=$isEnabled)"
}
