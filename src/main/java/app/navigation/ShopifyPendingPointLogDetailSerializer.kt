/*
 * Converts ShopifyPendingPointLogDetail to and from kotlinx formats as a structure with exactly
 * one required, non-null element, pendingPointLogDetailId, handled by CouponIdSerializer. Decoding
 * collects the element in a loop, checks a one-bit mask after endStructure and only then builds
 * the object. Encoding always writes the element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.navigation

import app.coupon.CouponId
import app.coupon.CouponIdSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ShopifyPendingPointLogDetailSerializer : GeneratedSerializer<ShopifyPendingPointLogDetail> {
    public override val descriptor: SerialDescriptor

    init {
        // The serial name is this string and does not follow the Kotlin package app.navigation.
        // The 1 is the element count, which must agree with the single addElement below.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.ShopifyPendingPointLogDetail", this, 1)
        serialDescriptor.addElement("pendingPointLogDetailId", false)
        descriptor = serialDescriptor
    }

    public override fun deserialize(decoder: Decoder): ShopifyPendingPointLogDetail {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var reading = true
        var pendingPointLogDetailId: CouponId? = null
        while (reading) {
            // A return of -1 ends the loop, and any index beyond 0 throws UnknownFieldException.
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    pendingPointLogDetailId =
                        input.decodeSerializableElement(
                            descriptor,
                            0,
                            CouponIdSerializer,
                            pendingPointLogDetailId
                        )
                    seen = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // When the element is absent, seen stays 0, and throwMissingFieldException names
        // pendingPointLogDetailId from the descriptor.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return ShopifyPendingPointLogDetail(
            pendingPointLogDetailId = pendingPointLogDetailId!!
        )
    }

    public override fun serialize(encoder: Encoder, value: ShopifyPendingPointLogDetail) {
        val output = encoder.beginStructure(descriptor)
        val idSerializer = CouponIdSerializer
        output.encodeSerializableElement(
            descriptor,
            0,
            idSerializer,
            value.pendingPointLogDetailId
        )
        output.endStructure(descriptor)
    }

    /**
     * The array holds one entry, matching the descriptor's single element at index 0.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(CouponIdSerializer)
    }
}
