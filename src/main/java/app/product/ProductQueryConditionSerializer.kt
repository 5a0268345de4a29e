/*
 * Turns a ProductQueryCondition into a two-element structure, filters then productSortKey, and
 * back. Each filter goes through TextPair's sealed serializer, so a list of mixed filter
 * subclasses decodes back into the same subclasses. The sort key goes through the enum's
 * serializer, wrapped so it can be null. deserialize uses a bit per element seen and raises a
 * missing-field error unless both were present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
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
 * The serializer of ProductQueryCondition (the navigation argument of CollectionProducts and
 * ProductQueryConditionPage). The filters go through the ProductFilterWrapper sealed serializer
 * (TextPair.serializer()), so each one carries its type.
 */
@OptIn(InternalSerializationApi::class)
public object ProductQueryConditionSerializer : GeneratedSerializer<ProductQueryCondition> {
  private val filtersSerializer: KSerializer<List<TextPair>> = ListSerializer(TextPair.serializer())
  /**
   * Making the serializer nullable lets a null sort key be written and read as null instead of
   * being passed to the enum's serializer.
   */
  private val sortKeySerializer: KSerializer<ProductSortKey?> = ProductSortKey.serializer().nullable

  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
      "com.garrerex.android.components.page.collection.ProductQueryCondition") {
    // Both elements are non-optional, so input lacking either key fails at the mask check, even
    // where the sort key would be null.
    element("filters", filtersSerializer.descriptor, emptyList(), false)
    element("productSortKey", sortKeySerializer.descriptor, emptyList(), false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(filtersSerializer, sortKeySerializer)

  override fun deserialize(decoder: Decoder): ProductQueryCondition {
    val descriptor = descriptor
    // Bit 1 marks filters and bit 2 marks the sort key. Input with only {"filters": []} leaves the
    // mask at 1, and 1 and 3 is not 3, so decoding fails.
    var seen0 = 0
    var filters: List<TextPair>? = null
    var productSortKey: ProductSortKey? = null
    decoder.decodeStructure(descriptor) {
      loop@ while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            filters = decodeSerializableElement(descriptor, 0, filtersSerializer, filters)
            seen0 = seen0 or 1
          }
          1 -> {
            productSortKey = decodeNullableSerializableElement(descriptor, 1, sortKeySerializer, productSortKey)
            seen0 = seen0 or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    if ((seen0 and 3) != 3) {
      throwMissingFieldException(seen0, 3, descriptor)
    }
    // filters cannot be null here because its bit was checked. productSortKey may still be null,
    // as a value that was read from an explicit null.
    return ProductQueryCondition(filters!!, productSortKey)
  }

  override fun serialize(encoder: Encoder, value: ProductQueryCondition) {
    val descriptor = descriptor
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, 0, filtersSerializer, value.filters)
      encodeNullableSerializableElement(descriptor, 1, sortKeySerializer, value.productSortKey)
    }
  }
}
