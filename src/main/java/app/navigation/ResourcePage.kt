@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

// The companion's serializer() below is the serializer (kotlinx.serialization finds it through
// Companion at run time); a @Serializable here would make the plugin add a second one.
class ResourcePage(
    val resourcePageID: String,
    val backButtonEnabled: Boolean
) : NavItem {

    // Used by the serializer; seen0 is the bitmask of the fields that were present.
    constructor(resourcePageID: String?, seen0: Int, backButtonEnabled: Boolean) : this(
        run {
            // Bit 0 (resourcePageID) is required. A clear bit 1 means backButtonEnabled was
            // absent, so it becomes true whatever value was passed.
            if (1 != (seen0 and 1)) {
                throwMissingFieldException(seen0, 1, ResourcePageSerializer.descriptor)
            }
            resourcePageID!!
        },
        if ((seen0 and 2) == 0) true else backButtonEnabled
    )

    /** The page with its back button (the route's default), as a tap on a link to it opens it. */
    constructor(resourcePageID: String) : this(resourcePageID, true)

    /**
     * Equality compares both fields, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ResourcePage) {
            return false
        }

        val otherResourcePageID: String = other.resourcePageID
        if (resourcePageID != otherResourcePageID) {
            return false
        }

        if (backButtonEnabled != other.backButtonEnabled) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The Boolean contributes 1231 for true and 1237 for false. For example, an ID hash of 2
        // with true gives 2*31 + 1231 = 1293.
        var result: Int = resourcePageID.hashCode() * 31
        var backButtonEnabledBits: Int = 1231
        if (!backButtonEnabled) {
            backButtonEnabledBits = 1237
        }
        result += backButtonEnabledBits
        return result
    }

    override fun toString(): String {
        return "ResourcePage(resourcePageID=" + CouponId(
            resourcePageID
        ).toString() + ", backButtonEnabled=" + backButtonEnabled + ")"
    }

    companion object {
        fun serializer(): KSerializer<ResourcePage> {
            return ResourcePageSerializer
        }
    }
}
