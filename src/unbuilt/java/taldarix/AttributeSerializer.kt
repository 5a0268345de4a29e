/*
 * Reads and writes Attribute as a two-element structure whose elements, "key" and "value", are
 * nullable strings that may be absent. The descriptor fixes the element names and their indexes.
 * childSerializers lists one serializer per index in the same order, and deserialize and serialize
 * address elements by those indexes. Each method opens a structure on its decoder or encoder,
 * handles the elements, and then closes it, so every element call falls between beginStructure and
 * endStructure.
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
internal object AttributeSerializer : GeneratedSerializer<Attribute> {
    /**
     * Element order here sets the indexes: "key" is 0 and "value" is 1. The when branches and the
     * childSerializers array rely on these numbers, so reordering one without the others would
     * swap the two strings.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.shopify.checkoutsheetkit.taldarix.Attribute",
                            AttributeSerializer,
                            2
                    )
                    .also {
                        it.addElement("key", isOptional = true)
                        it.addElement("value", isOptional = true)
                    }

    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer().nullable, String.serializer().nullable)

    /**
     * A missing element leaves its local null, which equals the constructor default, so input with
     * neither element yields Attribute(null, null).
     */
    override fun deserialize(decoder: Decoder): Attribute {
        var key: String? = null
        var value: String? = null
        // Bit i is set once element i has been read
        var seen: Int = 0
        var reading: Boolean = true
        val composite = decoder.beginStructure(descriptor)
        while (reading) {
            // The loop runs until the decoder reports DECODE_DONE, and any index other than 0 or 1
            // throws UnknownFieldException. If an element appears twice, each read reassigns the
            // local, so the last value wins.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.Companion.DECODE_DONE -> reading = false
                0 -> {
                    key =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    String.serializer(),
                                    key
                            )
                    seen = seen or 1
                }
                1 -> {
                    value =
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    1,
                                    String.serializer(),
                                    value
                            )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return Attribute(key, value)
    }

    override fun serialize(encoder: Encoder, value: Attribute) {
        val composite = encoder.beginStructure(descriptor)
        // A null element is written only when the format asks for default values. For example,
        // Attribute(key = "size", value = null) under a format that skips defaults writes only
        // "key".
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.key != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    value.value
            )
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
            emptyArray()
}
