/*
 * Converts Announcements to and from kotlinx formats as a structure with one boolean element,
 * backButtonEnabled, which is declared optional. It uses the library's internal
 * GeneratedSerializer API. Decoding accepts input without the element and then builds the object
 * through its no-argument constructor, and encoding may leave a true value out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AnnouncementsSerializer : GeneratedSerializer<Announcements> {
    public override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.Announcements", this, 1)
        serialDescriptor.addElement("backButtonEnabled", true)
        descriptor = serialDescriptor
    }

    public override fun deserialize(decoder: Decoder): Announcements {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        // This value is only a placeholder and reaches the constructor only when seen shows the
        // element was read.
        var backButtonEnabled = false
        var reading = true
        while (reading) {
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    backButtonEnabled = input.decodeBooleanElement(descriptor, 0)
                    // With a single element, plain assignment of the one bit is enough, and a
                    // repeated element keeps the last value read.
                    seen = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // An absent element keeps the class default.
        return if ((seen and 1) != 0) Announcements(backButtonEnabled) else Announcements()
    }

    public override fun serialize(encoder: Encoder, value: Announcements) {
        val output = encoder.beginStructure(descriptor)
        // A false value is always written. A true value is written only if the format asks for
        // defaults, and when it is left out, decoding falls back to Announcements().
        if (output.shouldEncodeElementDefault(descriptor, 0) || !value.backButtonEnabled) {
            output.encodeBooleanElement(descriptor, 0, value.backButtonEnabled)
        }
        output.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            BooleanSerializer
        )
    }
}
