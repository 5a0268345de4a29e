package app.garrerex

import com.apollographql.apollo.api.Mutation

/** Data of the ScanMobileAppQRCodePromotion mutation; the payload is null when the scan fails. */
data class MobileAppQRCodePromotionScanMutationPayloadParentWithNullData(
  val mobileAppQRCodePromotionScan: MobileAppQRCodePromotionScan?,
) : Mutation.Data {
  data class MobileAppQRCodePromotionScan(
    val qrCodePromotion: QrCodePromotion?,
  )

  data class QrCodePromotion(
    val id: String,
    val scanSuccessMessage: String?,
  )
}
