/*
 * Converts a ShopOfflineStores, made of an id and a required offlineStores connection, between
 * JSON and objects. The connection is delegated to OfflineStoreConnectionAdapter, wrapped by
 * c_2.c, in both directions. Writing always emits id before offlineStores.
 */
package app.graphql.adapter

import app.graphql.model.OfflineStoreConnection
import app.graphql.model.ShopOfflineStores
import app.graphql.selections.AdapterUtils
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object ShopOfflineStoresAdapter : a_2<ShopOfflineStores> {
  val RESPONSE_NAMES = listOf("id", "offlineStores")

  override fun w(reader: e_2, customScalarAdapters: r_2): ShopOfflineStores {
    var id: kotlin.String? = null
    var offlineStores: OfflineStoreConnection? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> offlineStores = c_2.c(OfflineStoreConnectionAdapter).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A repeated field keeps its last value, and an absent one goes to x7_2.b with its name.
    return ShopOfflineStores(
      id = id ?: x7_2.b(reader, "id"),
      offlineStores = offlineStores ?: x7_2.b(reader, "offlineStores")
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: ShopOfflineStores) {
    writer.Z("id")
    // Writes the id, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "offlineStores")
    // Only the connection value is written here, because the helper above already emitted its
    // name.
    c_2.c(OfflineStoreConnectionAdapter).v(writer, customScalarAdapters, value.offlineStores)
  }
}
