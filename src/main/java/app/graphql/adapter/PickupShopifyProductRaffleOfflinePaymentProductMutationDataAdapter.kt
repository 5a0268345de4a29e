/*
 * Parses and writes the result of the offline-payment raffle pickup mutation. The root adapter
 * reads pickupShopifyProductRaffleOfflinePaymentProduct through Payload, which reads
 * offlinePaymentWinnerResult. That adapter passes applicant to Applicant, which passes product to
 * Product, and it passes paymentMethodSetting to PaymentMethodSetting. Each nested adapter is
 * wrapped in obj() where it is called, so it works only on the fields inside an object that is
 * already open. Every level reads fields in any order into nullable locals and builds its model at
 * the end, failing through missingField when a required field never arrived. PaymentMethodSetting
 * is the one type-dependent step: its pickup fields are required only for the offline setting
 * type.
 */
package app.graphql.adapter

import app.adapter.IsoStringAdapter
import app.garrerex.PickupProductData
import app.garrerex.PickupShopifyProductRaffleOfflinePaymentProduct
import app.graphql.selections.UriAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlinx.datetime.Instant
import web.Url

/**
 * Root data adapter of app.garrerex.PickupShopifyProductRaffleOfflinePaymentProductMutation.
 */
object PickupShopifyProductRaffleOfflinePaymentProductMutationDataAdapter : Adapter<PickupProductData> {
  val RESPONSE_NAMES: List<String> = listOf("pickupShopifyProductRaffleOfflinePaymentProduct")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupProductData {
    var pickupShopifyProductRaffleOfflinePaymentProduct: PickupShopifyProductRaffleOfflinePaymentProduct? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pickupShopifyProductRaffleOfflinePaymentProduct = Payload.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PickupProductData(
      pickupShopifyProductRaffleOfflinePaymentProduct = pickupShopifyProductRaffleOfflinePaymentProduct
        ?: missingField(reader, "pickupShopifyProductRaffleOfflinePaymentProduct"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupProductData) {
    writer.name("pickupShopifyProductRaffleOfflinePaymentProduct")
    Payload.obj().toJson(writer, customScalarAdapters, value.pickupShopifyProductRaffleOfflinePaymentProduct)
  }

  object Payload : Adapter<PickupShopifyProductRaffleOfflinePaymentProduct> {
    val RESPONSE_NAMES: List<String> = listOf("offlinePaymentWinnerResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupShopifyProductRaffleOfflinePaymentProduct {
      var offlinePaymentWinnerResult: PickupShopifyProductRaffleOfflinePaymentProduct.OfflinePaymentWinnerResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offlinePaymentWinnerResult = OfflinePaymentWinnerResult.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PickupShopifyProductRaffleOfflinePaymentProduct(
        offlinePaymentWinnerResult = offlinePaymentWinnerResult ?: missingField(reader, "offlinePaymentWinnerResult"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupShopifyProductRaffleOfflinePaymentProduct) {
      writer.name("offlinePaymentWinnerResult")
      OfflinePaymentWinnerResult.obj().toJson(writer, customScalarAdapters, value.offlinePaymentWinnerResult)
    }
  }

  object OfflinePaymentWinnerResult : Adapter<PickupShopifyProductRaffleOfflinePaymentProduct.OfflinePaymentWinnerResult> {
    /**
     * Indices 0 to 4 must stay in this order to match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isPickedUp", "applicant", "paymentMethodSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupShopifyProductRaffleOfflinePaymentProduct.OfflinePaymentWinnerResult {
      var __typename: String? = null
      var id: String? = null
      var isPickedUp: Boolean? = null
      var applicant: PickupShopifyProductRaffleOfflinePaymentProduct.Applicant? = null
      var paymentMethodSetting: PickupShopifyProductRaffleOfflinePaymentProduct.PaymentMethodSetting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Here id goes through StringAdapter, while other adapters in this package read ids with
          // RealAdapters.Id; any change must keep fromJson and toJson using the same adapter.
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isPickedUp = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> applicant = Applicant.obj().fromJson(reader, customScalarAdapters)
          4 -> paymentMethodSetting = PaymentMethodSetting.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required. For example, a winner result whose applicant is absent
      // throws from missingField even after id and isPickedUp were read.
      return PickupShopifyProductRaffleOfflinePaymentProduct.OfflinePaymentWinnerResult(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        isPickedUp = isPickedUp ?: missingField(reader, "isPickedUp"),
        applicant = applicant ?: missingField(reader, "applicant"),
        paymentMethodSetting = paymentMethodSetting ?: missingField(reader, "paymentMethodSetting"),
      )
    }

    /**
     * toJson writes the fields in RESPONSE_NAMES order and hands nested objects to the same
     * adapters fromJson uses, each wrapped by obj() so the object is opened and closed around it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupShopifyProductRaffleOfflinePaymentProduct.OfflinePaymentWinnerResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isPickedUp")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPickedUp)
      writer.name("applicant")
      Applicant.obj().toJson(writer, customScalarAdapters, value.applicant)
      writer.name("paymentMethodSetting")
      PaymentMethodSetting.obj().toJson(writer, customScalarAdapters, value.paymentMethodSetting)
    }
  }

  object Applicant : Adapter<PickupShopifyProductRaffleOfflinePaymentProduct.Applicant> {
    /**
     * All three applicant fields are required; product is a nested object decoded by Product
     * through obj().
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "productVariantShopifyAPIID", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupShopifyProductRaffleOfflinePaymentProduct.Applicant {
      var id: String? = null
      var productVariantShopifyAPIID: String? = null
      var product: PickupShopifyProductRaffleOfflinePaymentProduct.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productVariantShopifyAPIID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PickupShopifyProductRaffleOfflinePaymentProduct.Applicant(
        id = id ?: missingField(reader, "id"),
        productVariantShopifyAPIID = productVariantShopifyAPIID ?: missingField(reader, "productVariantShopifyAPIID"),
        product = product ?: missingField(reader, "product"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupShopifyProductRaffleOfflinePaymentProduct.Applicant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("productVariantShopifyAPIID")
      StringAdapter.toJson(writer, customScalarAdapters, value.productVariantShopifyAPIID)
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<PickupShopifyProductRaffleOfflinePaymentProduct.Product> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupShopifyProductRaffleOfflinePaymentProduct.Product {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Product carries only its id, and a missing id here fails the applicant and, with it, the
      // whole mutation result.
      return PickupShopifyProductRaffleOfflinePaymentProduct.Product(id = id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupShopifyProductRaffleOfflinePaymentProduct.Product) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the setting and, when __typename is ShopifyRafflePaymentMethodOfflineSetting, the pickup
   * fields of the inline fragment.
   */
  object PaymentMethodSetting : Adapter<PickupShopifyProductRaffleOfflinePaymentProduct.PaymentMethodSetting> {
    /**
     * All six names are listed together, so the fragment fields are collected from the same object
     * as __typename and id, in whatever order they arrive; whether they are kept is decided only
     * after the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isPickupWindowOpen", "pickupStartDate", "pickupEndDate", "locationURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupShopifyProductRaffleOfflinePaymentProduct.PaymentMethodSetting {
      var __typename: String? = null
      var id: String? = null
      var isPickupWindowOpen: Boolean? = null
      var pickupStartDate: Instant? = null
      var pickupEndDate: Instant? = null
      var locationURL: Url? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isPickupWindowOpen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> pickupStartDate = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> pickupEndDate = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          // locationURL becomes a web.Url through UriAdapter; it is read for every setting type
          // but kept only for the offline one.
          5 -> locationURL = UriAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and id are required for every setting type and are checked before the type
      // test, so a setting missing either one fails even when it is not the offline kind.
      val typename = __typename ?: missingField(reader, "__typename")
      val settingId = id ?: missingField(reader, "id")
      // The match is exact and case-sensitive. With __typename
      // ShopifyRafflePaymentMethodOfflineSetting and pickupEndDate absent, missingField throws.
      // With any other __typename, the same input yields a null fragment and any pickup values
      // that were read are dropped.
      val offline = if (typename == "ShopifyRafflePaymentMethodOfflineSetting") {
        PickupShopifyProductRaffleOfflinePaymentProduct.OnShopifyRafflePaymentMethodOfflineSetting(
          id = settingId,
          isPickupWindowOpen = isPickupWindowOpen ?: missingField(reader, "isPickupWindowOpen"),
          pickupStartDate = pickupStartDate ?: missingField(reader, "pickupStartDate"),
          pickupEndDate = pickupEndDate ?: missingField(reader, "pickupEndDate"),
          locationURL = locationURL ?: missingField(reader, "locationURL"),
        )
      } else {
        null
      }
      return PickupShopifyProductRaffleOfflinePaymentProduct.PaymentMethodSetting(
        __typename = typename,
        id = settingId,
        onShopifyRafflePaymentMethodOfflineSetting = offline,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupShopifyProductRaffleOfflinePaymentProduct.PaymentMethodSetting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // Returning here writes only __typename and id for a setting without the fragment. The
      // fragment's own id is never written, because fromJson fills it from the outer id.
      val offline = value.onShopifyRafflePaymentMethodOfflineSetting ?: return
      writer.name("isPickupWindowOpen")
      BooleanAdapter.toJson(writer, customScalarAdapters, offline.isPickupWindowOpen)
      writer.name("pickupStartDate")
      // The two pickup dates go through IsoStringAdapter and locationURL through UriAdapter, the
      // same adapters fromJson uses for these fields.
      IsoStringAdapter.toJson(writer, customScalarAdapters, offline.pickupStartDate)
      writer.name("pickupEndDate")
      IsoStringAdapter.toJson(writer, customScalarAdapters, offline.pickupEndDate)
      writer.name("locationURL")
      UriAdapter.toJson(writer, customScalarAdapters, offline.locationURL)
    }
  }
}
