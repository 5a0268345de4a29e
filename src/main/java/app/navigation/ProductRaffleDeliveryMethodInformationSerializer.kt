/*
 * Serializer for ProductRaffleDeliveryMethodInformation that encodes its one field,
 * productShopifyApiId, through ProductApiIdSerializer. The field is a String in the class, so
 * serialize wraps it in Id, and deserialize reads an Id back and takes its value. Decoding walks
 * element indices until DECODE_DONE and only then builds the object. The descriptor,
 * childSerializers and the index-0 branches must therefore all describe the same single element.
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
object ProductRaffleDeliveryMethodInformationSerializer : GeneratedSerializer<ProductRaffleDeliveryMethodInformation> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.garrerex.android.components.NavItem.ProductRaffleDeliveryMethodInformation") {
            // The element's descriptor comes from ProductApiIdSerializer, so a change to that
            // serializer's shape changes this structure as well.
            element("productShopifyApiId", ProductApiIdSerializer.descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ProductApiIdSerializer)

    override fun serialize(encoder: Encoder, value: ProductRaffleDeliveryMethodInformation) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ProductApiIdSerializer, Id(value.productShopifyApiId))
        }
    }

    override fun deserialize(decoder: Decoder): ProductRaffleDeliveryMethodInformation {
        var productShopifyApiId: Id? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Passing the current productShopifyApiId as the previous value gives a
                    // repeated element the earlier decoded Id; any index other than 0 falls
                    // through to UnknownFieldException.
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
        // Example: input with no elements ends the loop at once, leaves the Id null, and throws
        // MissingFieldException naming productShopifyApiId.
        return ProductRaffleDeliveryMethodInformation(
            productShopifyApiId = productShopifyApiId?.value
                ?: throw MissingFieldException("productShopifyApiId", descriptor.serialName),
        )
    }
}
