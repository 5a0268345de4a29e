/*
 * Reads and writes ProductVariant as a seven-element structure in which every element is optional
 * and nullable. Four elements are strings, and the image, price and nested product go through
 * ImageSerializer, PriceSerializer and ProductSerializer. The descriptor sets the indexes 0 to 6,
 * and childSerializers, the when branches of deserialize and the encode calls of serialize all
 * follow that numbering. While decoding, a nested element hands the same decoder to its own
 * serializer, which opens and closes its inner structure before control returns to this loop.
 * Encoding writes only non-null elements unless the format asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ProductVariantSerializer : GeneratedSerializer<ProductVariant> {
    /**
     * Index order here is id 0, image 1, price 2, product 3, sku 4, title 5, untranslatedTitle 6.
     * The when branches and serialize rely on exactly these numbers.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.shopify.checkoutsheetkit.taldarix.ProductVariant",
                            ProductVariantSerializer,
                            7
                    )
                    .also {
                        it.addElement("id", isOptional = true)
                        it.addElement("image", isOptional = true)
                        it.addElement("price", isOptional = true)
                        it.addElement("product", isOptional = true)
                        it.addElement("sku", isOptional = true)
                        it.addElement("title", isOptional = true)
                        it.addElement("untranslatedTitle", isOptional = true)
                    }

    /**
     * Entries line up with the descriptor indexes, and each is wrapped as nullable because every
     * property of ProductVariant may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                    String.serializer().nullable,
                    ImageSerializer.nullable,
                    PriceSerializer.nullable,
                    ProductSerializer.nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
            )

    /**
     * The locals mirror the constructor defaults, so elements the input omits come out null, and
     * an empty input object gives a ProductVariant with all seven fields null.
     */
    override fun deserialize(decoder: Decoder): ProductVariant {
        var id: String? = null
        var image: Image? = null
        var price: Price? = null
        var product: Product? = null
        var sku: String? = null
        var title: String? = null
        var untranslatedTitle: String? = null
        // Bit i is set once element i has been read
        var seen: Int = 0
        var reading: Boolean = true
        val composite = decoder.beginStructure(descriptor)
        while (reading) {
            // Only indexes 0 to 6 and DECODE_DONE are handled; any other index throws
            // UnknownFieldException before endStructure runs.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.Companion.DECODE_DONE -> reading = false
                0 -> {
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
                    image =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    1,
                                    ImageSerializer,
                                    image
                            )
                    seen = seen or 2
                }
                2 -> {
                    price =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    2,
                                    PriceSerializer,
                                    price
                            )
                    seen = seen or 4
                }
                // The nested product is decoded by ProductSerializer, which reads its own six
                // optional strings. The value already held is passed as the previous value in case
                // the element repeats, and the local is reassigned with the latest result.
                3 -> {
                    product =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    3,
                                    ProductSerializer,
                                    product
                            )
                    seen = seen or 8
                }
                4 -> {
                    sku =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    4,
                                    String.serializer(),
                                    sku
                            )
                    seen = seen or 16
                }
                5 -> {
                    title =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    5,
                                    String.serializer(),
                                    title
                            )
                    seen = seen or 32
                }
                6 -> {
                    untranslatedTitle =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    6,
                                    String.serializer(),
                                    untranslatedTitle
                            )
                    // Worked example: input with "sku", "price" and "product" sets bits 16, 4 and
                    // 8, so seen ends at 28. The fields id, image, title and untranslatedTitle
                    // stay null.
                    seen = seen or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after DECODE_DONE, which arrives after any nested
        // structures have been closed by their own serializers.
        composite.endStructure(descriptor)
        // Arguments go by position, so they must match the data class order: id, image, price,
        // product, sku, title, untranslatedTitle.
        return ProductVariant(
                id,
                image,
                price,
                product,
                sku,
                title,
                untranslatedTitle
        )
    }

    /**
     * Each of the seven checks writes an element only if it is non-null or the format asks for
     * defaults at that index. For example, a variant with only price and sku = "A1" set writes
     * "price" and then "sku", in index order, whatever order the input had.
     */
    override fun serialize(encoder: Encoder, value: ProductVariant) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.image != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    ImageSerializer,
                    value.image
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.price != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    2,
                    PriceSerializer,
                    value.price
            )
        }
        // A non-null product is written as a nested structure through ProductSerializer, which
        // omits the product's own null fields under the same rule.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.product != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    3,
                    ProductSerializer,
                    value.product
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.sku != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    4,
                    String.serializer(),
                    value.sku
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.title != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    5,
                    String.serializer(),
                    value.title
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.untranslatedTitle != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    6,
                    String.serializer(),
                    value.untranslatedTitle
            )
        }
        // Closing here ends the variant's structure after every nested element has been written
        // and closed.
        composite.endStructure(descriptor)
    }

    /**
     * ProductVariant takes no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
            emptyArray()
}
