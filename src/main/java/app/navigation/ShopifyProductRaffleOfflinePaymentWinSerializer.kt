/*
 * Converts ShopifyProductRaffleOfflinePaymentWin to and from a one-element structure whose only
 * element, raffleOfflineWinnerResultId, is a CouponId handled by CouponIdSerializer. deserialize
 * consumes element indices until the decoder signals completion and stores the decoded id in a
 * nullable temporary. It sets bit 0 of a mask when the id arrives, closes the structure, and
 * throws if the bit is missing. serialize writes index 0 and closes the structure, and
 * childSerializers lists CouponIdSerializer at that same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.coupon.CouponId
import app.coupon.CouponIdSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@kotlinx.serialization.Serializer(forClass = ShopifyProductRaffleOfflinePaymentWin::class)
public object ShopifyProductRaffleOfflinePaymentWinSerializer :
    GeneratedSerializer<ShopifyProductRaffleOfflinePaymentWin> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.ShopifyProductRaffleOfflinePaymentWin",
      ShopifyProductRaffleOfflinePaymentWinSerializer, 1).apply {
            // Element 0 is declared non-optional, which is why decoding insists on it.
            addElement("raffleOfflineWinnerResultId", false)
          }

  public override fun deserialize(decoder: Decoder): ShopifyProductRaffleOfflinePaymentWin {
    var bitMask0 = 0
    var tmpRaffleOfflineWinnerResultId: CouponId? = null
    val `input$iv` = decoder.beginStructure(descriptor)
    var readMore = true
    while (readMore) {
      val `index$iv` = `input$iv`.decodeElementIndex(descriptor)
      when (`index$iv`) {
        // The decoder chooses the element order; the loop reads until it returns DECODE_DONE.
        CompositeDecoder.DECODE_DONE -> readMore = false
        0 -> {
          tmpRaffleOfflineWinnerResultId =
              `input$iv`.decodeSerializableElement(descriptor, 0,
              CouponIdSerializer, tmpRaffleOfflineWinnerResultId)
          bitMask0 = bitMask0 or 1
        }
        else -> throw UnknownFieldException(`index$iv`)
      }
    }
    `input$iv`.endStructure(descriptor)
    // The single field is required
    if (1 != (bitMask0 and 1)) {
      throwMissingFieldException(bitMask0, 1, descriptor)
    }
    // This is reached only with bit 0 set, so the temporary has been assigned.
    return ShopifyProductRaffleOfflinePaymentWin(
      raffleOfflineWinnerResultId = tmpRaffleOfflineWinnerResultId!!
    )
  }

  public override fun serialize(encoder: Encoder, `value`: ShopifyProductRaffleOfflinePaymentWin) {
    val `output$iv` = encoder.beginStructure(descriptor)
      `output$iv`.encodeSerializableElement(descriptor,
          0, CouponIdSerializer, `value`.raffleOfflineWinnerResultId)
    `output$iv`.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CouponIdSerializer)

  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()
}
