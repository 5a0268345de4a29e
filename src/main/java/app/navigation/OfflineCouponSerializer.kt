/*
 * Reads and writes OfflineCoupon as a structure with one required element, couponId. The string
 * goes through CouponIdSerializer: it is wrapped in a CouponId on write and unwrapped with .value
 * on read. OfflineCoupon's companion returns this object as its serializer. deserialize only
 * records which elements arrived in a bitmask and leaves the missing-field check to
 * OfflineCoupon's bitmask constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.coupon.CouponId
import app.coupon.CouponIdSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer as GeneratedKSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OfflineCouponSerializer : GeneratedKSerializer<OfflineCoupon> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.garrerex.android.components.NavItem.OfflineCoupon",
        this,
        1
    ).also { pluginClassDesc ->
        pluginClassDesc.addElement("couponId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CouponIdSerializer)

    override fun deserialize(decoder: Decoder): OfflineCoupon {
        val pluginDesc = descriptor
        val pluginStructDecoder = decoder.beginStructure(
            pluginDesc
        )
        // Bit 0 is set once couponId is read. If the input lacks it, the mask stays 0 and the
        // OfflineCoupon constructor throws a missing-field exception.
        var bitMask0 = 0
        var couponId = null as String?
        var pluginDecodeInput = true

        while (pluginDecodeInput) {
            // Loops until the decoder returns -1, meaning no elements are left; any index other
            // than 0 is rejected.
            when (val index0 = pluginStructDecoder.decodeElementIndex(
                pluginDesc
            )) {
                -1 -> {
                    pluginDecodeInput = false
                }

                0 -> {
                    // If couponId appears twice, the earlier value is passed in, wrapped, as the
                    // previous value, and the later one replaces it.
                    couponId = pluginStructDecoder.decodeSerializableElement(
                        pluginDesc,
                        0,
                        CouponIdSerializer,
                        couponId?.let {
                            CouponId(it)
                        }
                    )?.value
                    bitMask0 = bitMask0 or 0x00000001
                }

                else -> throw UnknownFieldException(index0)
            }
        }

        // Called once after the loop to close what beginStructure opened.
        pluginStructDecoder.endStructure(
            pluginDesc
        )
        return OfflineCoupon(
            bitMask0,
            couponId
        )
    }

    override fun serialize(encoder: Encoder, value: OfflineCoupon) {
        val pluginDesc = descriptor
        val pluginStructEncoder = encoder.beginStructure(
            pluginDesc
        )
        // couponId has no default, so it is written every time.
        pluginStructEncoder.encodeSerializableElement(
            pluginDesc,
            0,
            CouponIdSerializer,
            CouponId(value.couponId)
        )
        pluginStructEncoder.endStructure(
            pluginDesc
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
