/*
 * Pairs a string ID with its OfflineStoreManagementAddon; toString prints the label MobileApp, not
 * the class name.
 */
package app.garrerex

import kotlin.String as ID
import kotlin.String

data class MobileApp3(val id: ID, val offlineStoreManagementAddon: OfflineStoreManagementAddon) {
    override fun toString(): String = "MobileApp(id=$id, offlineStoreManagementAddon=$offlineStoreManagementAddon)"
}
