/*
 * Reads and writes PixelEventWrapper as a structure with two required elements: "name", a plain
 * string at index 0, and "event" at index 1, handled through z_2.a. The descriptor,
 * childSerializers and the indexes used in deserialize and serialize must stay in the same order.
 * Decoding collects the elements in whatever order the input gives them and builds the wrapper
 * after the structure is closed. Encoding writes both elements on every call.
 */
package taldarix

import Wb.x_2
import Wb.z_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedKSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object PixelEventWrapperSerializer :
        GeneratedKSerializer<PixelEventWrapper> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.shopify.checkoutsheetkit.taldarix.PixelEventWrapper",
                            PixelEventWrapperSerializer,
                            2
                    )
                    .also {
                        it.addElement("name", isOptional = false)
                        it.addElement("event", isOptional = false)
                    }

    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer(), z_2.a)

    override fun deserialize(decoder: Decoder): PixelEventWrapper {
        var name: String? = null
        // Both locals start null, and an element absent from the input keeps that null until the
        // cast at the return.
        var event: x_2? = null
        // Bit i is set once element i has been read
        var seen: Int = 0
        var reading: Boolean = true
        val composite = decoder.beginStructure(descriptor)
        while (reading) {
            // Any index other than 0, 1 or DECODE_DONE raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.Companion.DECODE_DONE -> reading = false
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    event =
                            composite.decodeSerializableElement(
                                    descriptor,
                                    1,
                                    z_2.a,
                                    event
                            )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // If "name" or "event" never appeared, its local is still null and the non-null cast
        // throws, so a missing required element fails here instead of producing a wrapper.
        return PixelEventWrapper(name as String, event as x_2)
    }

    override fun serialize(encoder: Encoder, value: PixelEventWrapper) {
        val composite = encoder.beginStructure(descriptor)
        // Neither element is checked against defaults, so both are written every time.
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeSerializableElement(descriptor, 1, z_2.a, value.event)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
            emptyArray()
}
