/*
 * Serializer for Tag that maps it to four string elements, id, text, filterID and value, at fixed
 * indices 0 to 3. serialize writes them in that order. deserialize collects whichever elements the
 * decoder reports into locals, flags each in seen0, and throws unless all four appeared. The Tag
 * is then rebuilt from filterID and value, so its TextPair arguments come from the constructor.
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
public object TagSerializer : GeneratedSerializer<Tag> {
  /**
   * Element positions here are the indices used for reading and writing below.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
      "com.garrerex.android.components.page.collection.ProductFilterWrapper.Tag") {
    element("id", String.serializer().descriptor, emptyList(), false)
    element("text", String.serializer().descriptor, emptyList(), false)
    element("filterID", String.serializer().descriptor, emptyList(), false)
    element("value", String.serializer().descriptor, emptyList(), false)
  }

  /**
   * Same count and order as the descriptor elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): Tag {
    val descriptor = descriptor
    // seen0 flags id with 1, text with 2, filterID with 4 and value with 8.
    var seen0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    decoder.decodeStructure(descriptor) {
      loop@ while (true) {
        // Order of arrival does not matter; each branch stores the string and sets its bit.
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
      // Example: input with id, filterID and value but no text yields seen0 = 13; 13 and 15
      // differs from 15, so this throws.
      throwMissingFieldException(seen0, 15, descriptor)
    }
    // With all bits set, local2 and local3 are both assigned and the !! holds.
    return Tag(local2!!, local3!!)
  }

  override fun serialize(encoder: Encoder, value: Tag) {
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
