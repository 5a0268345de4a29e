package app.product

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The storefront API's GraphQL `ID` scalar (products, variants, collections, carts), the
 * "Shopify API id" that routes and the backend's `shopifyAPIID` fields carry.
 */
@JvmInline
@Serializable(with = ProductApiIdSerializer::class)
value class Id(val value: String)

object ProductApiIdSerializer : KSerializer<Id> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.product.Id", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Id) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder): Id = Id(decoder.decodeString())
}
