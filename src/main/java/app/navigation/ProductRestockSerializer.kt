/*
 * Converts ProductRestock to and from a structure with two required elements, the product ID and
 * the variant ID, and both go through ProductApiIdSerializer. Each String field is wrapped in Id
 * on the way out and taken back out of the decoded Id on the way in. deserialize accepts the
 * elements in any order the decoder reports them and checks both only after DECODE_DONE. As a
 * result, one MissingFieldException lists every name that is absent, and an undeclared index
 * throws UnknownFieldException.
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
object ProductRestockSerializer : KSerializer<ProductRestock> {
    /**
     * Index 0 is the product ID and index 1 is the variant ID. serialize and deserialize both
     * depend on this numbering.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.garrerex.android.components.NavItem.ProductRestock",
        ) {
            element(elementName = "productShopifyApiId", descriptor = ProductApiIdSerializer.descriptor)
            // The variant ID also uses the product ID serializer's descriptor, in line with the
            // serializer used for index 1 on both paths.
            element(elementName = "productVariantShopifyApiId", descriptor = ProductApiIdSerializer.descriptor)
        }

    override fun serialize(
        encoder: Encoder,
        value: ProductRestock,
    ) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ProductApiIdSerializer,
                value = Id(value.productShopifyApiId),
            )
            // Neither element is optional, so both are always written.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = ProductApiIdSerializer,
                value = Id(value.productVariantShopifyApiId),
            )
        }
    }

    override fun deserialize(decoder: Decoder): ProductRestock {
        return decoder.decodeStructure(descriptor) {
            // Both locals start as null. Null after the loop means that element never arrived.
            var productShopifyApiId: String? = null
            var productVariantShopifyApiId: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 ->
                        productShopifyApiId =
                            decodeSerializableElement(
                                descriptor,
                                index,
                                ProductApiIdSerializer,
                                productShopifyApiId?.let { Id(it) },
                            )?.value

                    // The variant ID is handled the same way: the previous string is rewrapped in
                    // Id, and the decoded value is stored back as a String.
                    1 ->
                        productVariantShopifyApiId =
                            decodeSerializableElement(
                                descriptor,
                                index,
                                ProductApiIdSerializer,
                                productVariantShopifyApiId?.let { Id(it) },
                            )?.value

                    else -> throw UnknownFieldException(index)
                }
            }
            // For example, input containing only the product element produces a list with just
            // "productShopifyApiId". If both are absent, the list holds both names in descriptor
            // order.
            if (productShopifyApiId == null || productVariantShopifyApiId == null) {
                throw MissingFieldException(
                    listOfNotNull(
                        if (productShopifyApiId == null) "productShopifyApiId" else null,
                        if (productVariantShopifyApiId == null) "productVariantShopifyApiId" else null,
                    ),
                    descriptor.serialName,
                )
            }
            // Both locals are smart-cast to String here because the check above throws if either
            // one is null.
            ProductRestock(
                productShopifyApiId = productShopifyApiId,
                productVariantShopifyApiId = productVariantShopifyApiId,
            )
        }
    }
}
