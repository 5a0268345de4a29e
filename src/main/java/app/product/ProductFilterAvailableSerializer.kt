/*
 * Turns a ProductFilterAvailable into a four-string structure and back: id, text, filterID and
 * value, at element indices 0 to 3. serialize writes all four from the object's properties.
 * deserialize reads the elements in whatever order the decoder reports them, marks each one in a
 * bit mask, and throws unless all four were present. Only filterID and value reach the
 * constructor. The descriptor, childSerializers and the index branches must keep the same order,
 * because the indices tie them together. The file-level suppression lets the serializer use
 * kotlinx internals such as throwMissingFieldException.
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

/**
 * The serializer of ProductFilterAvailable that NavItemFactory(17) pairs with it in the
 * ProductFilterWrapper sealed serializer; same form as TagSerializer (id, text, filterID, value).
 */
@OptIn(InternalSerializationApi::class)
public object ProductFilterAvailableSerializer : GeneratedSerializer<ProductFilterAvailable> {
  /**
   * In the ProductFilterWrapper sealed serializer, this serial name marks the subtype in encoded
   * data, so changing it stops values already encoded this way from decoding. The false on every
   * element means none of them is optional.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
      "com.garrerex.android.components.page.collection.ProductFilterWrapper.Available") {
    element("id", String.serializer().descriptor, emptyList(), false)
    element("text", String.serializer().descriptor, emptyList(), false)
    element("filterID", String.serializer().descriptor, emptyList(), false)
    element("value", String.serializer().descriptor, emptyList(), false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): ProductFilterAvailable {
    val descriptor = descriptor
    // Bit mask of the fields read so far: 1 is id, 2 is text, 4 is filterID and 8 is value. Input
    // holding only filterID and value ends at 4 or 8, which is 12.
    var seen0 = 0
    var filterID: String? = null
    var value: String? = null
    decoder.decodeStructure(descriptor) {
      loop@ while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            // The id and text strings are read so the decoder moves past them, but their values
            // are not kept.
            decodeStringElement(descriptor, 0)
            seen0 = seen0 or 1
          }
          1 -> {
            decodeStringElement(descriptor, 1)
            seen0 = seen0 or 2
          }
          2 -> {
            filterID = decodeStringElement(descriptor, 2)
            seen0 = seen0 or 4
          }
          3 -> {
            value = decodeStringElement(descriptor, 3)
            seen0 = seen0 or 8
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // 15 means all four bits are set. For a mask of 12, the missing-field error names id and text.
    if ((seen0 and 15) != 15) {
      throwMissingFieldException(seen0, 15, descriptor)
    }
    // id and text are rebuilt by the constructor from filterID and value.
    return ProductFilterAvailable(filterID!!, value!!)
  }

  override fun serialize(encoder: Encoder, value: ProductFilterAvailable) {
    val descriptor = descriptor
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.id)
      encodeStringElement(descriptor, 1, value.text)
      encodeStringElement(descriptor, 2, value.filterID)
      encodeStringElement(descriptor, 3, value.value)
    }
  }
}
