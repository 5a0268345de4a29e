/*
 * Reads and writes Product as a structure of six optional, nullable string elements: "id",
 * "title", "type", "untranslatedTitle", "url" and "vendor". The descriptor assigns them indexes 0
 * to 5 in that order, and childSerializers, the when branches in deserialize and the encode calls
 * in serialize all use the same numbering. Decoding accepts the elements in any order, leaves
 * absent ones null, and constructs the Product only after the structure ends. Encoding skips a
 * null element unless the format asks for defaults, so the output carries only the fields that are
 * set. ProductVariantSerializer uses this serializer for its nested "product" element.
 */
package taldarix

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedKSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ProductSerializer : GeneratedKSerializer<Product> {
    /**
     * The count 6 passed to the descriptor must equal the number of addElement calls below. Each
     * call takes the next index, so "vendor" is index 5.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.shopify.checkoutsheetkit.taldarix.Product",
                            ProductSerializer,
                            6
                    )
                    .also {
                        it.addElement("id", isOptional = true)
                        it.addElement("title", isOptional = true)
                        it.addElement("type", isOptional = true)
                        it.addElement("untranslatedTitle", isOptional = true)
                        it.addElement("url", isOptional = true)
                        it.addElement("vendor", isOptional = true)
                    }

    /**
     * There is one entry per element, in index order, and each uses the nullable form because
     * every field may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
            )

    /**
     * Every local starts at null, the same as the constructor default, so an empty input object
     * decodes to a Product with all six fields null.
     */
    override fun deserialize(decoder: Decoder): Product {
        var id: String? = null
        var title: String? = null
        var type: String? = null
        var untranslatedTitle: String? = null
        var url: String? = null
        var vendor: String? = null
        // Bit i is set once element i has been read
        var seen: Int = 0
        var reading: Boolean = true
        val composite = decoder.beginStructure(descriptor)
        while (reading) {
            // decodeElementIndex yields the index of the next element found, or DECODE_DONE when
            // there are no more. Any other result, such as an unknown name the format did not
            // skip, throws UnknownFieldException before endStructure is reached.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.Companion.DECODE_DONE -> reading = false
                0 -> {
                    // The current value is passed as the previous value, and the local is
                    // reassigned on every read, so if "id" appears twice the second string is
                    // kept.
                    id =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    String.serializer(),
                                    id
                            )
                    seen = seen or 1
                }
                1 -> {
                    title =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    1,
                                    String.serializer(),
                                    title
                            )
                    seen = seen or 2
                }
                2 -> {
                    type =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    2,
                                    String.serializer(),
                                    type
                            )
                    seen = seen or 4
                }
                3 -> {
                    untranslatedTitle =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    3,
                                    String.serializer(),
                                    untranslatedTitle
                            )
                    seen = seen or 8
                }
                4 -> {
                    url =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    4,
                                    String.serializer(),
                                    url
                            )
                    // Worked example: input holding only "id" and "url" sets bits 1 and 16, so
                    // seen ends at 17. The resulting Product has title, type, untranslatedTitle
                    // and vendor null.
                    seen = seen or 16
                }
                5 -> {
                    vendor =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    5,
                                    String.serializer(),
                                    vendor
                            )
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called only after DECODE_DONE, once every element the input holds has
        // been consumed.
        composite.endStructure(descriptor)
        // Arguments are positional and must follow the data class order: id, title, type,
        // untranslatedTitle, url, vendor.
        return Product(
                id,
                title,
                type,
                untranslatedTitle,
                url,
                vendor
        )
    }

    /**
     * Each element is written only if it is non-null or shouldEncodeElementDefault returns true
     * for its index. For example, Product(id = "1") under a format that skips defaults writes just
     * "id". That output reads back to an equal Product, because absent elements become null.
     */
    override fun serialize(encoder: Encoder, value: Product) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    value.title
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.type != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    2,
                    String.serializer(),
                    value.type
            )
        }
        // untranslatedTitle sits at index 3, between type and url, matching its place in the
        // descriptor.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.untranslatedTitle != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    value.untranslatedTitle
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.url != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    4,
                    String.serializer(),
                    value.url
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.vendor != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    5,
                    String.serializer(),
                    value.vendor
            )
        }
        // Closing the structure after all six checks finishes the output object, and elements
        // skipped above are simply absent from it.
        composite.endStructure(descriptor)
    }

    /**
     * Product has no type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
            emptyArray()
}
