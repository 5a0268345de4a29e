/*
 * Serializer for ProductType that reads and writes four string elements: id, text, filterID and
 * value. serialize emits them in descriptor index order. deserialize takes them in whatever order
 * the decoder reports, records each in a bitmask and throws if any is absent. Only filterID and
 * value reach the ProductType constructor, which builds its own TextPair arguments from them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object ProductTypeSerializer : GeneratedSerializer<ProductType> {
  /**
   * The element order here fixes indices 0 to 3, which deserialize and serialize both use;
   * reordering an element changes what each index means.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
      "com.garrerex.android.components.page.collection.ProductFilterWrapper.ProductType") {
    element("id", String.serializer().descriptor, emptyList(), false)
    element("text", String.serializer().descriptor, emptyList(), false)
    element("filterID", String.serializer().descriptor, emptyList(), false)
    element("value", String.serializer().descriptor, emptyList(), false)
  }

  /**
   * One serializer per descriptor element, in the same order as the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): ProductType {
    val descriptor = descriptor
    // Bits 1, 2, 4 and 8 of seen0 mark id, text, filterID and value as read.
    var seen0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    decoder.decodeStructure(descriptor) {
      loop@ while (true) {
        // Elements may arrive in any order; a repeated element overwrites the earlier string and
        // sets the same bit again.
        val index = decodeElementIndex(descriptor)
        when (index) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            local0 = decodeStringElement(descriptor, 0)
            seen0 = seen0 or 1
          }
          1 -> {
            local1 = decodeStringElement(descriptor, 1)
            seen0 = seen0 or 2
          }
          2 -> {
            local2 = decodeStringElement(descriptor, 2)
            seen0 = seen0 or 4
          }
          3 -> {
            local3 = decodeStringElement(descriptor, 3)
            seen0 = seen0 or 8
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // All four elements are required
    if ((seen0 and 15) != 15) {
      // Example: input without text gives seen0 = 1 or 4 or 8 = 13, and 13 and 15 = 13, so this
      // throws for the absent element.
      throwMissingFieldException(seen0, 15, descriptor)
    }
    // Bits 4 and 8 guarantee local2 and local3 were assigned, so these !! cannot throw; local0 and
    // local1 are not forwarded.
    return ProductType(local2!!, local3!!)
  }

  override fun serialize(encoder: Encoder, value: ProductType) {
    val descriptor = descriptor
    encoder.encodeStructure(descriptor) {
      // Elements inherited from TextPair
      encodeStringElement(descriptor, 0, value.id)
      encodeStringElement(descriptor, 1, value.text)
      encodeStringElement(descriptor, 2, value.filterID)
      encodeStringElement(descriptor, 3, value.value)
    }
  }
}
