package app.navigation

import app.stores.StoreIdFormatter
import kotlinx.serialization.Serializable

@Serializable
public data class OfflineStore(
    val offlineStoreId: String,
) : NavItem {
    /**
     * The id is passed through StoreIdFormatter rather than printed raw.
     */
    override fun toString(): String =
        "OfflineStore(offlineStoreId=" + StoreIdFormatter.format(offlineStoreId) + ")"

    public companion object
}
