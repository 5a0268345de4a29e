/*
 * Converts CollectionGroup to and from any kotlinx.serialization format as a one-element structure
 * with the element collectionGroupId. The descriptor fixes the element's name and index.
 * deserialize reads elements until the decoder reports completion and records each one it sees in
 * a bit mask. serialize writes the same element through CouponIdSerializer, and childSerializers
 * lists that serializer at the same index.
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
@kotlinx.serialization.Serializer(forClass = CollectionGroup::class)
public object CollectionGroupSerializer : GeneratedSerializer<CollectionGroup> {
  /**
   * The false flag marks the element as not optional, so the decoder requires it.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.CollectionGroup",
      CollectionGroupSerializer, 1).apply {
            addElement("collectionGroupId", false)
          }

  public override fun deserialize(decoder: Decoder): CollectionGroup {
    var bitMask0 = 0
    var tmpCollectionGroupId: CouponId? = null
    val `input$iv` = decoder.beginStructure(descriptor)
    var readMore = true
    while (readMore) {
      val `index$iv` = `input$iv`.decodeElementIndex(descriptor)
      when (`index$iv`) {
        CompositeDecoder.DECODE_DONE -> readMore = false
        0 -> {
          tmpCollectionGroupId =
              `input$iv`.decodeSerializableElement(descriptor, 0,
              CouponIdSerializer, tmpCollectionGroupId)
          // Bit 0 records that index 0 arrived; a repeated element only sets the bit again.
          bitMask0 = bitMask0 or 1
        }
        else -> throw UnknownFieldException(`index$iv`)
      }
    }
    `input$iv`.endStructure(descriptor)
    // The single field is required
    if (1 != (bitMask0 and 1)) {
      // The seen mask and the required mask 1 are passed so the library can name the absent
      // element; an empty structure leaves the mask at 0 and ends here.
      throwMissingFieldException(bitMask0, 1, descriptor)
    }
    return CollectionGroup(
      collectionGroupId = tmpCollectionGroupId!!
    )
  }

  public override fun serialize(encoder: Encoder, `value`: CollectionGroup) {
    val `output$iv` = encoder.beginStructure(descriptor)
      `output$iv`.encodeSerializableElement(descriptor,
          0, CouponIdSerializer, `value`.collectionGroupId)
    `output$iv`.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CouponIdSerializer)

  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()
}
