/*
 * Converts AnnouncementText to and from kotlinx formats as a structure of three string elements:
 * title at index 0, publishTime at 1 and message at 2. It implements the library's internal
 * GeneratedSerializer, which the file-level Suppress and OptIn make reachable. The descriptor is
 * built once in init and shared by every call, and childSerializers lists one serializer per
 * element in that same index order. Decoding fails unless all three elements arrived, and encoding
 * always writes all three.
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object AnnouncementTextSerializer : GeneratedSerializer<AnnouncementText> {
    public override val descriptor: SerialDescriptor

    init {
        // Passing this lets the descriptor get its element descriptors from childSerializers, and
        // 3 is the element count, which must match the addElement calls below.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.AnnouncementText", this, 3)
        serialDescriptor.addElement("title", false)
        serialDescriptor.addElement("publishTime", false)
        serialDescriptor.addElement("message", false)
        descriptor = serialDescriptor
    }

    public override fun deserialize(decoder: Decoder): AnnouncementText {
        val input = decoder.beginStructure(descriptor)
        var title: String? = null
        var publishTime: String? = null
        var message: String? = null
        // Bit 1 marks title, 2 marks publishTime and 4 marks message. For input holding only title
        // and message, seen ends as 5, so the check below reports publishTime as missing.
        var seen = 0
        var reading = true
        while (reading) {
            // Elements may come in any order, and a repeated element overwrites the earlier value,
            // since OR-ing its bit again changes nothing.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    title = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    publishTime = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    message = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All three elements are required.
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // The mask check has already thrown if any element was absent, so these non-null
        // assertions hold for every input that gets this far.
        return AnnouncementText(title!!, publishTime!!, message!!)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    public override fun serialize(encoder: Encoder, value: AnnouncementText) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.title)
        output.encodeStringElement(descriptor, 1, value.publishTime)
        output.encodeStringElement(descriptor, 2, value.message)
        output.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializer = StringSerializer
        return arrayOf(kSerializer, kSerializer, kSerializer)
    }
}
