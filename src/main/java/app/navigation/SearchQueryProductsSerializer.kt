/*
 * A kotlinx.serialization serializer for `SearchQueryProductsNavItem`, whose only element is the
 * string `query` at index 0. `serialize` writes that single element inside a structure.
 * `deserialize` reads element indices until the decoder reports the end. It then hands a presence
 * bitmask and the possibly null string to the item's bitmask constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer as GeneratedKSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object SearchQueryProductsSerializer :
    GeneratedKSerializer<SearchQueryProductsNavItem> {

    /**
     * The serial name plus one element. The `false` marks `query` as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.SearchQueryProducts", this, 1)
            .apply { addElement("query", false) }

    override public fun serialize(encoder: Encoder, value: SearchQueryProductsNavItem) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(
            serialDescriptor
        )
        beginStructure.encodeStringElement(
            serialDescriptor,
            0,
            value.query
        )
        beginStructure.endStructure(
            serialDescriptor
        )
    }

    override fun deserialize(decoder: Decoder): SearchQueryProductsNavItem {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // `next` is the presence bitmask. It becomes 1 once `query` has been read, so empty input
        // gives `(0, null)`.
        var next = 0
        var stringElement: String? = null
        var decoding = true
        while (decoding) {
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            val index = beginStructure.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    // Only index 0 exists, so any other index is rejected.
                    throw UnknownFieldException(index)
                }
                stringElement = beginStructure.decodeStringElement(descriptor, 0)
                next = 1
            } else {
                decoding = false
            }
        }
        beginStructure.endStructure(descriptor)
        return SearchQueryProductsNavItem(next, stringElement)
    }

    /**
     * Lists the string serializer, one entry per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
