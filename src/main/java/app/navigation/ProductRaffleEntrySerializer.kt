/*
 * Serializer for ProductRaffleEntry with the same one-element shape as the other product id
 * destinations: productShopifyApiId at index 0, encoded by ProductApiIdSerializer after being
 * wrapped in Id. Decoding reads element indices in a loop and accepts only 0. It builds the entry
 * from the unwrapped Id value after the structure closes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.product.ProductApiIdSerializer
import app.product.Id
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
object ProductRaffleEntrySerializer : GeneratedSerializer<ProductRaffleEntry> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.garrerex.android.components.NavItem.ProductRaffleEntry") {
            // The element is required: the descriptor marks it non-optional, and deserialize
            // enforces this with the null check at the end.
            element("productShopifyApiId", ProductApiIdSerializer.descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ProductApiIdSerializer)

    override fun serialize(encoder: Encoder, value: ProductRaffleEntry) {
        encoder.encodeStructure(descriptor) {
            // The plain String is wrapped in Id because ProductApiIdSerializer is typed on Id, not
            // on String.
            encodeSerializableElement(descriptor, 0, ProductApiIdSerializer, Id(value.productShopifyApiId))
        }
    }

    override fun deserialize(decoder: Decoder): ProductRaffleEntry {
        var productShopifyApiId: Id? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Each pass asks the decoder for the next element: DECODE_DONE leaves the loop, 0
                // is decoded, and any other index throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> productShopifyApiId = decodeSerializableElement(
                        descriptor,
                        0,
                        ProductApiIdSerializer,
                        productShopifyApiId
                    )
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        return ProductRaffleEntry(
            productShopifyApiId = productShopifyApiId?.value
                ?: throw MissingFieldException("productShopifyApiId", descriptor.serialName),
        )
    }
}
