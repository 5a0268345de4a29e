/*
 * Hand-written kotlinx serializer for Price that reads and writes five named elements: three
 * strings and two doubles. Its descriptor fixes the element order, and deserialize, serialize and
 * childSerializers all follow it. Decoding records which elements arrived in a bitmask and passes
 * that mask to Price's constructor together with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProductFilterPriceSerializer : GeneratedSerializer<Price> {
    /**
     * All five elements are marked as required, and each index here must match the index used when
     * encoding and decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.garrerex.android.components.page.collection.ProductFilterWrapper.Price",
            this,
            5,
        ).apply {
            this.addElement("id", false)
            this.addElement("text", false)
            this.addElement("filterID", false)
            this.addElement("min", false)
            this.addElement("max", false)
        }

    override fun deserialize(decoder: Decoder): Price {
        val serialDescriptor = this.descriptor
        val composite = decoder.beginStructure(serialDescriptor)
        var id: String? = null
        var text: String? = null
        var filterID: String? = null
        // Unread doubles stay at 0.0; unread strings stay null.
        var min = 0.0
        var max = 0.0
        // Bit n is set when element n is read, so input holding only id and min gives 1 or 8,
        // which is 9.
        var seen = 0

        while (true) {
            val index = composite.decodeElementIndex(serialDescriptor)
            when (index) {
                -1 -> break
                0 -> {
                    id = composite.decodeStringElement(serialDescriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    text = composite.decodeStringElement(serialDescriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    filterID = composite.decodeStringElement(serialDescriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    min = composite.decodeDoubleElement(serialDescriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    max = composite.decodeDoubleElement(serialDescriptor, 4)
                    seen = seen or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(serialDescriptor)
        return Price(seen, id, text, filterID, min, max)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun serialize(encoder: Encoder, value: Price) {
        val serialDescriptor = this.descriptor
        val output = encoder.beginStructure(serialDescriptor)
        // Elements 0 and 1 are not written here; TextPair.writeSelf receives the same output and
        // descriptor first.
        TextPair.writeSelf(value, output, serialDescriptor)
        output.encodeStringElement(serialDescriptor, 2, value.filterID)
        output.encodeDoubleElement(serialDescriptor, 3, value.min)
        output.encodeDoubleElement(serialDescriptor, 4, value.max)
        output.endStructure(serialDescriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val value = String.serializer()
        // Order matches the descriptor: id, text and filterID as strings, then min and max as
        // doubles.
        return arrayOf(value, value, value, Double.serializer(), Double.serializer())
    }
}
