/*
 * Converts ProductMedia to and from a two-element structure: index 0 is the product id, handled by
 * ProductApiIdSerializer, and index 1 is the media index as a plain Int. deserialize accepts the
 * elements in whatever order the decoder yields them and sets one mask bit per index. It rejects
 * the result unless both bits are set. serialize always writes index 0 and then index 1, and
 * childSerializers keeps that same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.product.Id
import app.product.ProductApiIdSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@kotlinx.serialization.Serializer(forClass = ProductMedia::class)
public object ProductMediaSerializer : GeneratedSerializer<ProductMedia> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.ProductMedia",
      ProductMediaSerializer, 2).apply {
            // Both elements are non-optional, so the decoder requires each of them.
            addElement("productShopifyApiId", false)
            addElement("mediaIndex", false)
          }

  public override fun deserialize(decoder: Decoder): ProductMedia {
    var bitMask0 = 0
    var tmpProductShopifyApiId: Id? = null
    // Zero is only a placeholder; if index 1 never arrives, the mask check throws before this
    // value is used.
    var tmpMediaIndex = 0
    val `input$iv` = decoder.beginStructure(descriptor)
    var readMore = true
    while (readMore) {
      val `index$iv` = `input$iv`.decodeElementIndex(descriptor)
      when (`index$iv`) {
        CompositeDecoder.DECODE_DONE -> readMore = false
        0 -> {
          tmpProductShopifyApiId =
              `input$iv`.decodeSerializableElement(descriptor, 0,
              ProductApiIdSerializer, tmpProductShopifyApiId)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          tmpMediaIndex = `input$iv`.decodeIntElement(descriptor, 1)
          // Bit 1 (value 2) marks the media index; together with bit 0, a complete read gives 3.
          bitMask0 = bitMask0 or 2
        }
        else -> throw UnknownFieldException(`index$iv`)
      }
    }
    `input$iv`.endStructure(descriptor)
    // Both fields are required
    if (3 != (bitMask0 and 3)) {
      // Example: input with only mediaIndex leaves the mask at 2, and 2 and 3 gives 2, not 3, so
      // productShopifyApiId is reported missing.
      throwMissingFieldException(bitMask0, 3, descriptor)
    }
    return ProductMedia(
      productShopifyApiId = tmpProductShopifyApiId!!,
      mediaIndex = tmpMediaIndex
    )
  }

  public override fun serialize(encoder: Encoder, `value`: ProductMedia) {
    val `output$iv` = encoder.beginStructure(descriptor)
      `output$iv`.encodeSerializableElement(descriptor,
          0, ProductApiIdSerializer, `value`.productShopifyApiId)
    `output$iv`.encodeIntElement(descriptor, 1, `value`.mediaIndex)
    `output$iv`.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(ProductApiIdSerializer, Int.serializer())

  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()
}
