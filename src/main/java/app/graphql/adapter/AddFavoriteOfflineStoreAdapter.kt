/*
 * Converts the data object holding one required field, addShopifyCustomerFavoriteOfflineStore,
 * between JSON and AddShopifyCustomerFavoriteOfflineStoreData. fromJson passes the field's body to
 * OfflineStoreWrapperAdapter, which passes the store object to FavoriteStatusAdapter, and toJson
 * follows the same chain. Neither method opens or closes the enclosing JSON object, so the caller
 * must already be inside it.
 */
package app.graphql.adapter

import app.garrerex.AddShopifyCustomerFavoriteOfflineStoreData
import app.graphql.model.OfflineStoreWrapper
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AddFavoriteOfflineStoreAdapter : Adapter<AddShopifyCustomerFavoriteOfflineStoreData> {
  /**
   * A name's position in this list is the index selectName returns when it matches that name, so
   * the when branches below must follow the same order.
   */
  val RESPONSE_NAMES = listOf("addShopifyCustomerFavoriteOfflineStore")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddShopifyCustomerFavoriteOfflineStoreData {
    var addShopifyCustomerFavoriteOfflineStore: OfflineStoreWrapper? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the nested adapter so that it begins and ends the nested JSON object itself.
        0 -> addShopifyCustomerFavoriteOfflineStore = OfflineStoreWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent field makes missingField throw instead of building data with a null. If the name
    // occurs twice, the last value read wins.
    return AddShopifyCustomerFavoriteOfflineStoreData(
      addShopifyCustomerFavoriteOfflineStore = addShopifyCustomerFavoriteOfflineStore ?: missingField(reader, "addShopifyCustomerFavoriteOfflineStore")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddShopifyCustomerFavoriteOfflineStoreData) {
    writer.name("addShopifyCustomerFavoriteOfflineStore")
    OfflineStoreWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.addShopifyCustomerFavoriteOfflineStore)
  }
}
