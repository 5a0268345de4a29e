/*
 * Serializer for ProductRaffleEntryDone that writes one structure with the required element
 * productShopifyApiId at index 0, routed through ProductApiIdSerializer. serialize wraps the
 * class's String in Id for encoding. deserialize collects an Id while the decoder reports element
 * indices, then unwraps its value once DECODE_DONE arrives. The serial name set in the descriptor
 * is the one reported in a MissingFieldException.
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
object ProductRaffleEntryDoneSerializer : GeneratedSerializer<ProductRaffleEntryDone> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.garrerex.android.components.NavItem.ProductRaffleEntryDone") {
            element("productShopifyApiId", ProductApiIdSerializer.descriptor, isOptional = false)
        }

    /**
     * Must list the same serializer, in the same position, as the descriptor element and the
     * index-0 calls; otherwise the reported shape would differ from what is actually written.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ProductApiIdSerializer)

    override fun serialize(encoder: Encoder, value: ProductRaffleEntryDone) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ProductApiIdSerializer, Id(value.productShopifyApiId))
        }
    }

    override fun deserialize(decoder: Decoder): ProductRaffleEntryDone {
        var productShopifyApiId: Id? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // A second occurrence of index 0 replaces the stored Id, with the first one
                    // passed in as the previous value.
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
        // The Id stays null only if index 0 never arrived, and that case becomes
        // MissingFieldException instead of an object with no id.
        return ProductRaffleEntryDone(
            productShopifyApiId = productShopifyApiId?.value
                ?: throw MissingFieldException("productShopifyApiId", descriptor.serialName),
        )
    }
}
