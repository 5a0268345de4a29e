/*
 * Describes the selection of a mutation that scans a QR-code promotion using the input variable
 * and reads back the promotion's id and success message.
 */
package app.announcement.query

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import shopify.schema.IdType
import shopify.schema.MobileAppQRCodePromotionScanPayloadType
import shopify.schema.MobileAppQRCodePromotionType
import shopify.schema.MutationType
import shopify.schema.StringType

/**
 * Selections of the ScanMobileAppQRCodePromotion mutation. The payload and the promotion may be
 * null (an unknown or used code).
 */
public object MobileAppQRCodePromotionScanMutation {
  /**
   * scanSuccessMessage is non-null, so whenever a promotion is returned it carries a message.
   */
  private val qrCodePromotion: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "scanSuccessMessage", type = StringType.type.notNull()).build()
  )

  private val mobileAppQRCodePromotionScanPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "qrCodePromotion", type = MobileAppQRCodePromotionType.type)
      .selections(qrCodePromotion).build()
  )

  /**
   * The field takes MutationType's scan input argument bound to $input. Its payload type is left
   * nullable, so a null result is a valid response for this field rather than an error.
   */
  public val mobileAppQRCodePromotionScan: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "mobileAppQRCodePromotionScan", type = MobileAppQRCodePromotionScanPayloadType.type)
      .arguments(listOf(CompiledArgument.Builder(MutationType.mobileAppQRCodePromotionScanInput)
        .value(CompiledVariable("input")).build()))
      .selections(mobileAppQRCodePromotionScanPayload).build()
  )
}
