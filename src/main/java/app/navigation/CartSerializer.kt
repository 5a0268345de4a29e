/*
 * Converts Cart to and from kotlinx formats as a structure holding one optional boolean element,
 * backButtonEnabled, through the library's internal GeneratedSerializer API. It follows the same
 * rules as AnnouncementsSerializer for an absent element and for leaving out a true value.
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

object CartSerializer : GeneratedSerializer<Cart> {
    public override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.Cart", this, 1)
        serialDescriptor.addElement("backButtonEnabled", true)
        descriptor = serialDescriptor
    }

    public override fun deserialize(decoder: Decoder): Cart {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        // This value never reaches Cart when the element is absent, because the no-argument
        // constructor is used then.
        var backButtonEnabled = false
        var reading = true
        while (reading) {
            // Any index other than 0 or the end marker -1 throws UnknownFieldException, so adding
            // an element to the descriptor also needs a new branch here.
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    backButtonEnabled = input.decodeBooleanElement(descriptor, 0)
                    seen = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // An absent element keeps the class default.
        return if ((seen and 1) != 0) Cart(backButtonEnabled) else Cart()
    }

    public override fun serialize(encoder: Encoder, value: Cart) {
        val output = encoder.beginStructure(descriptor)
        // If the format does not encode defaults, Cart(true) produces an empty structure while
        // Cart(false) writes the element.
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
