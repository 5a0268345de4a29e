/*
 * Converts ProductRafflePaymentMethodOnlineInformation to and from a structure with one required
 * element, productShopifyApiId. The route keeps the ID as a plain String, but the value is encoded
 * and decoded through ProductApiIdSerializer. For that reason, serialize wraps the string in Id,
 * and deserialize takes the value back out of the decoded Id. If the element never appears,
 * decoding throws MissingFieldException naming it, and an undeclared index throws
 * UnknownFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.product.ProductApiIdSerializer
import app.product.Id
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class)
object ProductRafflePaymentMethodOnlineInformationSerializer :
    KSerializer<ProductRafflePaymentMethodOnlineInformation> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.garrerex.android.components.NavItem.ProductRafflePaymentMethodOnlineInformation",
        ) {
            // The element is not marked optional and borrows ProductApiIdSerializer's descriptor,
            // so its declared shape matches the serializer both paths use.
            element(elementName = "productShopifyApiId", descriptor = ProductApiIdSerializer.descriptor)
        }

    override fun serialize(
        encoder: Encoder,
        value: ProductRafflePaymentMethodOnlineInformation,
    ) {
        encoder.encodeStructure(descriptor) {
            // The String is wrapped in Id because ProductApiIdSerializer works on Id, not on raw
            // strings.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ProductApiIdSerializer,
                value = Id(value.productShopifyApiId),
            )
        }
    }

    override fun deserialize(decoder: Decoder): ProductRafflePaymentMethodOnlineInformation {
        return decoder.decodeStructure(descriptor) {
            // The local starts as null so that a missing element can be detected once the loop
            // ends.
            var productShopifyApiId: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The string read so far is rewrapped as the previous Id, and only the decoded
                    // Id's value is kept as a String.
                    0 ->
                        productShopifyApiId =
                            decodeSerializableElement(
                                descriptor,
                                index,
                                ProductApiIdSerializer,
                                productShopifyApiId?.let { Id(it) },
                            )?.value

                    else -> throw UnknownFieldException(index)
                }
            }
            // Reaching this point with null means element 0 was never seen.
            ProductRafflePaymentMethodOnlineInformation(
                productShopifyApiId = productShopifyApiId
                    ?: throw MissingFieldException(listOf("productShopifyApiId"), descriptor.serialName),
            )
        }
    }
}
