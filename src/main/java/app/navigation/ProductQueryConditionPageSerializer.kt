/*
 * Converts ProductQueryConditionPage to and from a two-element structure: collectionId goes
 * through ProductApiIdSerializer and productQueryCondition through
 * ProductQueryConditionSerializer. deserialize collects the elements into nullable temporaries in
 * whatever order the decoder returns their indices. It tracks arrivals in a two-bit mask and
 * builds the page only after both are present. serialize writes the two elements in index order,
 * and childSerializers lists those two serializers in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.product.Id
import app.product.ProductApiIdSerializer
import app.product.ProductQueryCondition
import app.product.ProductQueryConditionSerializer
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
@kotlinx.serialization.Serializer(forClass = ProductQueryConditionPage::class)
public object ProductQueryConditionPageSerializer :
    GeneratedSerializer<ProductQueryConditionPage> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.ProductQueryConditionPage",
      ProductQueryConditionPageSerializer, 2).apply {
            // The element names and positions here are what the format sees; indices 0 and 1 must
            // match the decode branches and childSerializers.
            addElement("collectionId", false)
            addElement("productQueryCondition", false)
          }

  public override fun deserialize(decoder: Decoder): ProductQueryConditionPage {
    var bitMask0 = 0
    var tmpCollectionId: Id? = null
    var tmpProductQueryCondition: ProductQueryCondition? = null
    val `input$iv` = decoder.beginStructure(descriptor)
    var readMore = true
    while (readMore) {
      // The loop ends only on DECODE_DONE; any index other than 0 or 1 raises
      // UnknownFieldException.
      val `index$iv` = `input$iv`.decodeElementIndex(descriptor)
      when (`index$iv`) {
        CompositeDecoder.DECODE_DONE -> readMore = false
        0 -> {
          tmpCollectionId =
              `input$iv`.decodeSerializableElement(descriptor, 0,
              ProductApiIdSerializer, tmpCollectionId)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          tmpProductQueryCondition =
              `input$iv`.decodeSerializableElement(descriptor, 1,
              ProductQueryConditionSerializer, tmpProductQueryCondition)
          // A repeated element is decoded again with the earlier value passed as previousValue and
          // leaves the mask unchanged.
          bitMask0 = bitMask0 or 2
        }
        else -> throw UnknownFieldException(`index$iv`)
      }
    }
    `input$iv`.endStructure(descriptor)
    // Both fields are required
    if (3 != (bitMask0 and 3)) {
      // Example: when only collectionId is present the mask is 1, so productQueryCondition is
      // reported missing.
      throwMissingFieldException(bitMask0, 3, descriptor)
    }
    // Both temporaries are non-null here because the mask check above proved each was assigned, so
    // the !! assertions hold.
    return ProductQueryConditionPage(
      collectionId = tmpCollectionId!!,
      productQueryCondition = tmpProductQueryCondition!!
    )
  }

  public override fun serialize(encoder: Encoder, `value`: ProductQueryConditionPage) {
    val `output$iv` = encoder.beginStructure(descriptor)
      `output$iv`.encodeSerializableElement(descriptor,
          0, ProductApiIdSerializer, `value`.collectionId)
      `output$iv`.encodeSerializableElement(descriptor,
          1, ProductQueryConditionSerializer, `value`.productQueryCondition)
    `output$iv`.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(ProductApiIdSerializer, ProductQueryConditionSerializer)

  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()
}
