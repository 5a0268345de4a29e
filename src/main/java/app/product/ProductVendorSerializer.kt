/*
 * Serializer for ProductVendor over four required string elements: id, text, filterID, value.
 * Encoding writes all four by index. Decoding loops over the indices the decoder returns and sets
 * one bit per element seen. It then rejects input missing any element and builds the vendor from
 * filterID and value alone, leaving the constructor to supply TextPair's arguments.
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
public object ProductVendorSerializer : GeneratedSerializer<ProductVendor> {
  /**
   * Indices 0 to 3 come from this order and are hard-coded in both methods below, so any change
   * here must be mirrored there.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
      "com.garrerex.android.components.page.collection.ProductFilterWrapper.ProductVendor") {
    element("id", String.serializer().descriptor, emptyList(), false)
    element("text", String.serializer().descriptor, emptyList(), false)
    element("filterID", String.serializer().descriptor, emptyList(), false)
    element("value", String.serializer().descriptor, emptyList(), false)
  }

  /**
   * Array positions line up with the descriptor elements above.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): ProductVendor {
    val descriptor = descriptor
    // seen0 gets 1 for id, 2 for text, 4 for filterID and 8 for value.
    var seen0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    decoder.decodeStructure(descriptor) {
      loop@ while (true) {
        // The loop ends only on DECODE_DONE; an index above 3 raises UnknownFieldException.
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
      // Example: only filterID and value present gives seen0 = 4 or 8 = 12, not 15, so the
      // exception lists id and text as missing.
      throwMissingFieldException(seen0, 15, descriptor)
    }
    // Reaching here means all four bits are set, so local2 and local3 are non-null.
    return ProductVendor(local2!!, local3!!)
  }

  override fun serialize(encoder: Encoder, value: ProductVendor) {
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
