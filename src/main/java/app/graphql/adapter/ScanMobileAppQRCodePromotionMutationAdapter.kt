/*
 * Reads and writes the result of the QR code promotion scan mutation as three nested adapter
 * objects grouped in one holder. The root adapter reads mobileAppQRCodePromotionScan, which reads
 * qrCodePromotion, which reads id and scanSuccessMessage. Both nested objects are read through
 * nullable(), so a null or absent level stops there and the levels above still build. Only the
 * promotion's id is required.
 */
package app.graphql.adapter

import app.garrerex.MobileAppQRCodePromotionScanMutationPayloadParentWithNullData
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Root data adapter of app.garrerex.ScanMobileAppQRCodePromotionMutation.
 */
object ScanMobileAppQRCodePromotionMutationAdapter {
  /**
   * Root adapter of the response data; its single field may be null, so its fromJson never calls
   * missingField.
   */
  object ScanMobileAppQRCodePromotionMutationPayloadParentWithNullData : Adapter<MobileAppQRCodePromotionScanMutationPayloadParentWithNullData> {
    val RESPONSE_NAMES: List<String> = listOf("mobileAppQRCodePromotionScan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppQRCodePromotionScanMutationPayloadParentWithNullData {
      var mobileAppQRCodePromotionScan: MobileAppQRCodePromotionScanMutationPayloadParentWithNullData.MobileAppQRCodePromotionScan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested adapter is wrapped with obj() to open and close the object and with
          // nullable() to accept JSON null.
          0 -> mobileAppQRCodePromotionScan = MobileAppQRCodePromotionScan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no mobileAppQRCodePromotionScan in the JSON, the result holds null rather than
      // failing.
      return MobileAppQRCodePromotionScanMutationPayloadParentWithNullData(
        mobileAppQRCodePromotionScan = mobileAppQRCodePromotionScan,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppQRCodePromotionScanMutationPayloadParentWithNullData) {
      writer.name("mobileAppQRCodePromotionScan")
      // A null payload is written as JSON null by nullable().
      MobileAppQRCodePromotionScan.obj().nullable().toJson(writer, customScalarAdapters, value.mobileAppQRCodePromotionScan)
    }
  }

  /**
   * Reads the scan payload; a payload whose qrCodePromotion is null or absent still builds, with
   * qrCodePromotion = null.
   */
  object MobileAppQRCodePromotionScan : Adapter<MobileAppQRCodePromotionScanMutationPayloadParentWithNullData.MobileAppQRCodePromotionScan> {
    val RESPONSE_NAMES: List<String> = listOf("qrCodePromotion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppQRCodePromotionScanMutationPayloadParentWithNullData.MobileAppQRCodePromotionScan {
      var qrCodePromotion: MobileAppQRCodePromotionScanMutationPayloadParentWithNullData.QrCodePromotion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> qrCodePromotion = QrCodePromotion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MobileAppQRCodePromotionScanMutationPayloadParentWithNullData.MobileAppQRCodePromotionScan(
        qrCodePromotion = qrCodePromotion,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppQRCodePromotionScanMutationPayloadParentWithNullData.MobileAppQRCodePromotionScan) {
      writer.name("qrCodePromotion")
      QrCodePromotion.obj().nullable().toJson(writer, customScalarAdapters, value.qrCodePromotion)
    }
  }

  /**
   * Reads the promotion itself. id is required and throws through missingField when absent, while
   * scanSuccessMessage may be null.
   */
  object QrCodePromotion : Adapter<MobileAppQRCodePromotionScanMutationPayloadParentWithNullData.QrCodePromotion> {
    val RESPONSE_NAMES: List<String> = listOf("id", "scanSuccessMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppQRCodePromotionScanMutationPayloadParentWithNullData.QrCodePromotion {
      var id: String? = null
      var scanSuccessMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter gives null for a JSON null, so a promotion without a message
          // still reads.
          1 -> scanSuccessMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MobileAppQRCodePromotionScanMutationPayloadParentWithNullData.QrCodePromotion(
        id = id ?: missingField(reader, "id"),
        scanSuccessMessage = scanSuccessMessage,
      )
    }

    /**
     * Writes both fields; a null scanSuccessMessage goes out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppQRCodePromotionScanMutationPayloadParentWithNullData.QrCodePromotion) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("scanSuccessMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scanSuccessMessage)
    }
  }
}
