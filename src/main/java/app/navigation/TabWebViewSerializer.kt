/*
 * Serializer for TabWebView whose single element, webNavigationBarItems, is a list of
 * NavigationWrapper. It takes the list serializer from TabWebView.childSerializers at index 0 for
 * the descriptor, childSerializers, serialize and deserialize. That shared array is therefore the
 * one place where the element's serializer is defined. Decoding loops over element indices and
 * builds the object after DECODE_DONE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TabWebViewSerializer : GeneratedSerializer<TabWebView> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.garrerex.android.components.NavItem.TabWebView") {
            // The descriptor is read from the shared array, so this element stays in step with the
            // serializer used to write and read it.
            element("webNavigationBarItems", TabWebView.childSerializers[0].descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TabWebView.childSerializers[0])

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TabWebView) {
        encoder.encodeStructure(descriptor) {
            // The array is typed KSerializer<*>, so this cast is needed to pass a typed
            // serializer; it holds because entry 0 is built as
            // ListSerializer(NavigationWrapper.serializer()).
            encodeSerializableElement(
                descriptor,
                0,
                TabWebView.childSerializers[0] as KSerializer<List<NavigationWrapper>>,
                value.webNavigationBarItems
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TabWebView {
        var webNavigationBarItems: List<NavigationWrapper>? = null
        decoder.decodeStructure(descriptor) {
            val childSerializers = TabWebView.childSerializers
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The list decoded so far is passed as the previous value when the element is
                    // repeated.
                    0 -> webNavigationBarItems = decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0] as KSerializer<List<NavigationWrapper>>,
                        webNavigationBarItems
                    )
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // An empty list is non-null and is accepted; only a structure with no index 0 throws
        // MissingFieldException.
        return TabWebView(
            webNavigationBarItems = webNavigationBarItems
                ?: throw MissingFieldException("webNavigationBarItems", descriptor.serialName),
        )
    }
}
