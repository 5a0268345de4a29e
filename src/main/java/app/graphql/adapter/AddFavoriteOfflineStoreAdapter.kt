package app.graphql.adapter

import app.garrerex.AddShopifyCustomerFavoriteOfflineStoreData
import app.graphql.model.OfflineStoreWrapper
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as r_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2
import com.apollographql.apollo.api.missingField

object AddFavoriteOfflineStoreAdapter : a_2<AddShopifyCustomerFavoriteOfflineStoreData> {
  /**
   * This is the single top-level key, and its position 0 selects the only when branch.
   */
  val RESPONSE_NAMES = listOf("addShopifyCustomerFavoriteOfflineStore")

  /**
   * Reads the result through OfflineStoreWrapperAdapter, which in turn reads offlineStore.
   */
  override fun fromJson(reader: e_2, customScalarAdapters: r_2): AddShopifyCustomerFavoriteOfflineStoreData {
    var addShopifyCustomerFavoriteOfflineStore: OfflineStoreWrapper? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addShopifyCustomerFavoriteOfflineStore = OfflineStoreWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The field is required, so if the key never appeared its name goes to x7_2.b.
    return AddShopifyCustomerFavoriteOfflineStoreData(
      addShopifyCustomerFavoriteOfflineStore = addShopifyCustomerFavoriteOfflineStore ?: missingField(reader, "addShopifyCustomerFavoriteOfflineStore")
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: r_2, value: AddShopifyCustomerFavoriteOfflineStoreData) {
    writer.name("addShopifyCustomerFavoriteOfflineStore")
    OfflineStoreWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.addShopifyCustomerFavoriteOfflineStore)
  }
}
