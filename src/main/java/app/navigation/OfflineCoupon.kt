@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

// The companion's serializer() below is the serializer (kotlinx.serialization finds it through
// Companion at run time); a @Serializable here would make the plugin add a second one.
data class OfflineCoupon(
    val couponId: String
) : NavItem {
    // Used by the serializer; seen0 is the bitmask of the fields that were present.
    constructor(seen0: Int, couponId: String?) : this(
        run {
            // OfflineCouponSerializer sets bit 0 of seen0 when couponId was decoded. Without that
            // bit, the missing-field exception is thrown before the non-null assertion.
            if (1 != (seen0 and 1)) {
                throwMissingFieldException(seen0, 1, OfflineCouponSerializer.descriptor)
            }
            couponId!!
        }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is OfflineCoupon) {
            return false
        }

        val otherCouponId = other.couponId
        if (couponId != otherCouponId) {
            return false
        }

        return true
    }

    /**
     * The hash depends only on couponId, consistent with equals.
     */
    override fun hashCode(): Int {
        val couponIdUnboxed: String = couponId
        return couponIdUnboxed.hashCode()
    }

    override fun toString(): String {
        // The ID is wrapped in CouponId so it prints in that type's format.
        return "OfflineCoupon(couponId=" + CouponId(
            couponId
        ).toString() + ")"
    }

    companion object {
        fun serializer(): KSerializer<OfflineCoupon> {
            return OfflineCouponSerializer
        }
    }
}
