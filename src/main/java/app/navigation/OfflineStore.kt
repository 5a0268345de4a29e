/*
 * A navigation route that carries an offline store id and is encoded by `OfflineStoreSerializer`.
 * The suppressions let it call the library's internal missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = OfflineStoreSerializer::class)
public data class OfflineStore(
    val offlineStoreId: String,
) : NavItem {
    // Used by OfflineStoreSerializer; seen0 is the bitmask of the fields that were present.
    constructor(seen0: Int, offlineStoreId: String?) : this(
        run {
            // Bit 0 marks `offlineStoreId`. If it is clear, for example `seen0 = 0`, decoding
            // fails with a missing-field error before `!!` runs.
            if (1 != (seen0 and 1)) {
                throwMissingFieldException(seen0, 1, OfflineStoreSerializer.descriptor)
            }
            offlineStoreId!!
        }
    )

    override fun toString(): String =
        "OfflineStore(offlineStoreId=" + CouponId(offlineStoreId) + ")"

    public companion object
}
