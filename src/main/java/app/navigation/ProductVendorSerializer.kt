/*
 * Converts ProductVendor to and from a structure with one required string element, vendor. It uses
 * the encoder's and decoder's string element calls directly instead of a nested serializer.
 * deserialize loops until DECODE_DONE, rejects undeclared indices with UnknownFieldException, and
 * throws MissingFieldException if vendor never appears.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object ProductVendorSerializer : KSerializer<ProductVendor> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.garrerex.android.components.NavItem.ProductVendor",
        ) {
            // Because this element is not marked optional, formats treat vendor as required,
            // matching the null check after decoding.
            element<String>(elementName = "vendor")
        }

    override fun serialize(
        encoder: Encoder,
        value: ProductVendor,
    ) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.vendor,
            )
        }
    }

    override fun deserialize(decoder: Decoder): ProductVendor {
        return decoder.decodeStructure(descriptor) {
            // The local starts as null so that a missing vendor can be detected once the loop
            // ends.
            var vendor: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // If the vendor element repeats, the later value overwrites the earlier one.
                    0 -> vendor = decodeStringElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Reaching this point with null means index 0 never appeared, so decoding fails and
            // names the missing field.
            ProductVendor(
                vendor = vendor ?: throw MissingFieldException(listOf("vendor"), descriptor.serialName),
            )
        }
    }
}
