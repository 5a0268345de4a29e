package app.coupon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The app backend's GraphQL `ID` scalar (coupons, tickets, pages, stores, raffle results, nodes).
 * It is written as its plain string, in GraphQL and in navigation arguments alike.
 */
@JvmInline
@Serializable(with = CouponIdSerializer::class)
value class CouponId(val value: String) {
    companion object {
        /** The value class's toString on the unboxed id, as R8 outlined it into the models' toString. */
        fun format(value: String): String = CouponId(value).toString()
        fun mask(value: String): String = CouponId(value).toString()
    }
}

object CouponIdSerializer : KSerializer<CouponId> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.coupon.CouponId", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CouponId) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder): CouponId = CouponId(decoder.decodeString())
}
