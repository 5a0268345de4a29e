/*
 * Converts ShopifyProductRaffleLose to and from a one-element structure holding
 * raffleLoserResultId as a CouponId, handled by CouponIdSerializer. Decoding reads indices until
 * the decoder reports it is done and accepts only index 0. A one-bit mask proves the id arrived
 * before the result is constructed. Encoding writes that single element and closes the structure,
 * and childSerializers exposes the same CouponIdSerializer at position 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.coupon.CouponIdSerializer
import app.coupon.CouponId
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
@kotlinx.serialization.Serializer(forClass = ShopifyProductRaffleLose::class)
public object ShopifyProductRaffleLoseSerializer : GeneratedSerializer<ShopifyProductRaffleLose> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.ShopifyProductRaffleLose",
      ShopifyProductRaffleLoseSerializer, 1).apply {
            // The element is non-optional, so an input object without raffleLoserResultId fails to
            // decode.
            addElement("raffleLoserResultId", false)
          }

  public override fun deserialize(decoder: Decoder): ShopifyProductRaffleLose {
    var bitMask0 = 0
    var tmpRaffleLoserResultId: CouponId? = null
    val `input$iv` = decoder.beginStructure(descriptor)
    var readMore = true
    while (readMore) {
      val `index$iv` = `input$iv`.decodeElementIndex(descriptor)
      when (`index$iv`) {
        CompositeDecoder.DECODE_DONE -> readMore = false
        0 -> {
          tmpRaffleLoserResultId =
              `input$iv`.decodeSerializableElement(descriptor, 0,
              CouponIdSerializer, tmpRaffleLoserResultId)
          // Setting bit 0 is what later lets the !! on the temporary pass.
          bitMask0 = bitMask0 or 1
        }
        else -> throw UnknownFieldException(`index$iv`)
      }
    }
    `input$iv`.endStructure(descriptor)
    // The single field is required
    if (1 != (bitMask0 and 1)) {
      // With an empty object the mask is 0, and 0 and 1 gives 0, not 1, so this throws naming
      // raffleLoserResultId.
      throwMissingFieldException(bitMask0, 1, descriptor)
    }
    return ShopifyProductRaffleLose(
      raffleLoserResultId = tmpRaffleLoserResultId!!
    )
  }

  public override fun serialize(encoder: Encoder, `value`: ShopifyProductRaffleLose) {
    val `output$iv` = encoder.beginStructure(descriptor)
      `output$iv`.encodeSerializableElement(descriptor,
          0, CouponIdSerializer, `value`.raffleLoserResultId)
    `output$iv`.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CouponIdSerializer)

  /**
   * No type-parameter serializers are reported, so the class is handled as non-generic.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()
}
