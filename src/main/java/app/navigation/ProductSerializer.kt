/*
 * Converts Product to and from a one-element structure whose only element, productShopifyApiId, is
 * encoded by ProductApiIdSerializer. deserialize loops over element indices until the decoder
 * signals completion and keeps the last decoded id. It sets bit 0 when the id arrives and refuses
 * to build a Product if that bit is clear. serialize opens the structure, writes the id at index 0
 * and closes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.product.Id
import app.product.ProductApiIdSerializer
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
@kotlinx.serialization.Serializer(forClass = Product::class)
public object ProductSerializer : GeneratedSerializer<Product> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.Product",
      ProductSerializer, 1).apply {
            // The element is non-optional, so the decoder requires the id.
            addElement("productShopifyApiId", false)
          }

  public override fun deserialize(decoder: Decoder): Product {
    var bitMask0 = 0
    var tmpProductShopifyApiId: Id? = null
    val `input$iv` = decoder.beginStructure(descriptor)
    var readMore = true
    while (readMore) {
      val `index$iv` = `input$iv`.decodeElementIndex(descriptor)
      when (`index$iv`) {
        // DECODE_DONE ends the loop; an index outside the descriptor throws UnknownFieldException
        // instead of being skipped.
        CompositeDecoder.DECODE_DONE -> readMore = false
        0 -> {
          tmpProductShopifyApiId =
              `input$iv`.decodeSerializableElement(descriptor, 0,
              ProductApiIdSerializer, tmpProductShopifyApiId)
          bitMask0 = bitMask0 or 1
        }
        else -> throw UnknownFieldException(`index$iv`)
      }
    }
    // The structure is closed before the required-field check, so a missing id is reported only
    // after endStructure has run.
    `input$iv`.endStructure(descriptor)
    // The single field is required
    if (1 != (bitMask0 and 1)) {
      throwMissingFieldException(bitMask0, 1, descriptor)
    }
    return Product(
      productShopifyApiId = tmpProductShopifyApiId!!
    )
  }

  public override fun serialize(encoder: Encoder, `value`: Product) {
    val `output$iv` = encoder.beginStructure(descriptor)
      `output$iv`.encodeSerializableElement(descriptor,
          0, ProductApiIdSerializer, `value`.productShopifyApiId)
    `output$iv`.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ProductApiIdSerializer)

  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()
}
