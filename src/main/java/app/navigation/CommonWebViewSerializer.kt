/*
 * Serializer for CommonWebView that writes and reads one structure with a single required string
 * element, url, at index 0. The descriptor, childSerializers and both methods must agree on that
 * index and order. deserialize loops over the element indices the decoder reports, stores the
 * string, and builds the destination only after the structure ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CommonWebViewSerializer : GeneratedSerializer<CommonWebView> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.garrerex.android.components.NavItem.CommonWebView") {
            // isOptional = false means input without url is not given a default; it fails at the
            // null check after the decode loop.
            element("url", String.serializer().descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: CommonWebView) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.url)
        }
    }

    override fun deserialize(decoder: Decoder): CommonWebView {
        var url: String? = null
        decoder.decodeStructure(descriptor) {
            // Formats may report elements in any order or more than once; a repeated url simply
            // overwrites the earlier one, and any index other than 0 throws UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> url = decodeStringElement(descriptor, 0)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        return CommonWebView(url = url ?: throw MissingFieldException("url", descriptor.serialName))
    }
}
