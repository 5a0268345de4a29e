/*
 * Serializer for VariantOption over five required string elements: id, text, filterID, optionName
 * and value. serialize writes them in index order from the object's properties. deserialize reads
 * them in any order, marks each in a five-bit mask and throws unless all are present. It then
 * passes filterID, optionName and value to the VariantOption constructor.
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
public object VariantOptionSerializer : GeneratedSerializer<VariantOption> {
  /**
   * Indices 0 to 4 follow this order; optionName sits at 3 and value at 4, matching both methods
   * below.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
      "com.garrerex.android.components.page.collection.ProductFilterWrapper.VariantOption") {
    element("id", String.serializer().descriptor, emptyList(), false)
    element("text", String.serializer().descriptor, emptyList(), false)
    element("filterID", String.serializer().descriptor, emptyList(), false)
    element("optionName", String.serializer().descriptor, emptyList(), false)
    element("value", String.serializer().descriptor, emptyList(), false)
  }

  /**
   * Five serializers, one per descriptor element in the same order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), String.serializer(), String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): VariantOption {
    val descriptor = descriptor
    // seen0 uses 1 for id, 2 for text, 4 for filterID, 8 for optionName and 16 for value; 31 means
    // all five.
    var seen0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    decoder.decodeStructure(descriptor) {
      loop@ while (true) {
        // Elements can come in any order; a second copy of an element replaces the first, and
        // indices beyond 4 raise UnknownFieldException.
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
          4 -> {
            local4 = decodeStringElement(descriptor, 4)
            seen0 = seen0 or 16
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // All five elements are required
    if ((seen0 and 31) != 31) {
      // Example: input lacking optionName gives seen0 = 1 or 2 or 4 or 16 = 23; 23 and 31 = 23, so
      // this throws naming optionName.
      throwMissingFieldException(seen0, 31, descriptor)
    }
    // Bits 4, 8 and 16 confirm local2, local3 and local4 are set; local0 and local1 are not passed
    // on.
    return VariantOption(local2!!, local3!!, local4!!)
  }

  override fun serialize(encoder: Encoder, value: VariantOption) {
    val descriptor = descriptor
    encoder.encodeStructure(descriptor) {
      // Elements inherited from TextPair
      encodeStringElement(descriptor, 0, value.id)
      encodeStringElement(descriptor, 1, value.text)
      encodeStringElement(descriptor, 2, value.filterID)
      // optionName goes at index 3 and value at 4, the same positions deserialize reads them from.
      encodeStringElement(descriptor, 3, value.optionName)
      encodeStringElement(descriptor, 4, value.value)
    }
  }
}
