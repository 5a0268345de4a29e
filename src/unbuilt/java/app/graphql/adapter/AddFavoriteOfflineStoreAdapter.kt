package app.graphql.adapter

import app.garrerex.AddShopifyCustomerFavoriteOfflineStoreData
import app.graphql.model.OfflineStoreWrapper
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object AddFavoriteOfflineStoreAdapter : a_2<AddShopifyCustomerFavoriteOfflineStoreData> {
  /**
   * This is the single top-level key, and its position 0 selects the only when branch.
   */
  val RESPONSE_NAMES = listOf("addShopifyCustomerFavoriteOfflineStore")

  /**
   * Reads the result through OfflineStoreWrapperAdapter, which in turn reads offlineStore.
   */
  override fun w(reader: e_2, customScalarAdapters: r_2): AddShopifyCustomerFavoriteOfflineStoreData {
    var addShopifyCustomerFavoriteOfflineStore: OfflineStoreWrapper? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> addShopifyCustomerFavoriteOfflineStore = c_2.c(OfflineStoreWrapperAdapter).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The field is required, so if the key never appeared its name goes to x7_2.b.
    return AddShopifyCustomerFavoriteOfflineStoreData(
      addShopifyCustomerFavoriteOfflineStore = addShopifyCustomerFavoriteOfflineStore ?: x7_2.b(reader, "addShopifyCustomerFavoriteOfflineStore")
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: AddShopifyCustomerFavoriteOfflineStoreData) {
    writer.Z("addShopifyCustomerFavoriteOfflineStore")
    c_2.c(OfflineStoreWrapperAdapter).v(writer, customScalarAdapters, value.addShopifyCustomerFavoriteOfflineStore)
  }
}
