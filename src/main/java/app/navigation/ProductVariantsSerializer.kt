/*
 * Converts ProductVariants to and from a structure with one required element, productShopifyApiId.
 * The field is a plain String, but it is encoded and decoded through ProductApiIdSerializer.
 * serialize therefore wraps the string in Id, and deserialize takes the value out of the decoded
 * Id. The deserializer loops until DECODE_DONE, rejects undeclared indices with
 * UnknownFieldException, and throws MissingFieldException when the element never appears.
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
object ProductVariantsSerializer : KSerializer<ProductVariants> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.garrerex.android.components.NavItem.ProductVariants",
        ) {
            // The element reuses ProductApiIdSerializer's descriptor and is not optional, so
            // formats treat it as required.
            element(elementName = "productShopifyApiId", descriptor = ProductApiIdSerializer.descriptor)
        }

    override fun serialize(
        encoder: Encoder,
        value: ProductVariants,
    ) {
        encoder.encodeStructure(descriptor) {
            // The String is wrapped in Id because ProductApiIdSerializer works on Id values.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ProductApiIdSerializer,
                value = Id(value.productShopifyApiId),
            )
        }
    }

    override fun deserialize(decoder: Decoder): ProductVariants {
        return decoder.decodeStructure(descriptor) {
            // The local starts as null so that absence can be detected after the loop.
            var productShopifyApiId: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The current string is rewrapped as the previous Id, and the decoded Id's
                    // value replaces the stored string.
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
            // A null here means element 0 never arrived, so decoding fails and names the missing
            // field.
            ProductVariants(
                productShopifyApiId = productShopifyApiId
                    ?: throw MissingFieldException(listOf("productShopifyApiId"), descriptor.serialName),
            )
        }
    }
}
