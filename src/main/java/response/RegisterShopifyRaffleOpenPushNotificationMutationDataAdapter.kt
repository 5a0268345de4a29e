/*
 * Converts the raffle open-push-notification mutation's response between JSON and data classes,
 * with one nested adapter per object level. The root holds
 * registerShopifyRaffleOpenPushNotification, which holds productRaffle, which holds id and
 * isRegisteredOpenPushNotification. Each fromJson reads fields by name into nullable locals, in
 * whatever order they arrive, then builds the object. It raises a missing-field error for any
 * required field that never arrived. Each toJson writes the same fields back, and obj() wraps the
 * nested levels.
 */
package response

import app.garrerex.RegisterShopifyRaffleOpenPushNotificationMutationData
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Root data adapter of app.garrerex.RegisterShopifyRaffleOpenPushNotificationMutation.
 */
object RegisterShopifyRaffleOpenPushNotificationMutationDataAdapter : Adapter<RegisterShopifyRaffleOpenPushNotificationMutationData> {
  /**
   * A field's index in this list is the selectName result that the when branches match; the root
   * knows only one field.
   */
  val RESPONSE_NAMES: List<String> = listOf("registerShopifyRaffleOpenPushNotification")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterShopifyRaffleOpenPushNotificationMutationData {
    var registerShopifyRaffleOpenPushNotification: RegisterShopifyRaffleOpenPushNotificationMutationData.RegisterShopifyRaffleOpenPushNotification? = null
    // Reading stops at the first selectName result that is not a listed index. A field seen twice
    // keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the nested adapter so that it handles the child object's own braces.
        0 -> registerShopifyRaffleOpenPushNotification = RegisterShopifyRaffleOpenPushNotification.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A null here means the field never arrived, so missingField throws rather than building
    // incomplete data.
    return RegisterShopifyRaffleOpenPushNotificationMutationData(
      registerShopifyRaffleOpenPushNotification = registerShopifyRaffleOpenPushNotification ?: missingField(reader, "registerShopifyRaffleOpenPushNotification"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterShopifyRaffleOpenPushNotificationMutationData) {
    writer.name("registerShopifyRaffleOpenPushNotification")
    // The nested object goes through obj(), which writes its braces around the inner fields.
    RegisterShopifyRaffleOpenPushNotification.obj().toJson(writer, customScalarAdapters, value.registerShopifyRaffleOpenPushNotification)
  }

  object RegisterShopifyRaffleOpenPushNotification : Adapter<RegisterShopifyRaffleOpenPushNotificationMutationData.RegisterShopifyRaffleOpenPushNotification> {
    val RESPONSE_NAMES: List<String> = listOf("productRaffle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterShopifyRaffleOpenPushNotificationMutationData.RegisterShopifyRaffleOpenPushNotification {
      var productRaffle: RegisterShopifyRaffleOpenPushNotificationMutationData.ProductRaffle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productRaffle = ProductRaffle.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterShopifyRaffleOpenPushNotificationMutationData.RegisterShopifyRaffleOpenPushNotification(
        productRaffle = productRaffle ?: missingField(reader, "productRaffle"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterShopifyRaffleOpenPushNotificationMutationData.RegisterShopifyRaffleOpenPushNotification) {
      writer.name("productRaffle")
      ProductRaffle.obj().toJson(writer, customScalarAdapters, value.productRaffle)
    }
  }

  object ProductRaffle : Adapter<RegisterShopifyRaffleOpenPushNotificationMutationData.ProductRaffle> {
    /**
     * Index 0 fills id and index 1 fills isRegisteredOpenPushNotification. Matching is by name, so
     * JSON field order does not matter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isRegisteredOpenPushNotification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterShopifyRaffleOpenPushNotificationMutationData.ProductRaffle {
      var id: String? = null
      var isRegisteredOpenPushNotification: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isRegisteredOpenPushNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, a productRaffle holding only id throws for
      // isRegisteredOpenPushNotification.
      return RegisterShopifyRaffleOpenPushNotificationMutationData.ProductRaffle(
        id = id ?: missingField(reader, "id"),
        isRegisteredOpenPushNotification = isRegisteredOpenPushNotification ?: missingField(reader, "isRegisteredOpenPushNotification"),
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, each name followed by its value through the
     * scalar adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterShopifyRaffleOpenPushNotificationMutationData.ProductRaffle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isRegisteredOpenPushNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRegisteredOpenPushNotification)
    }
  }
}
