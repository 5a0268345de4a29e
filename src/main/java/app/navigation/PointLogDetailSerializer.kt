/*
 * Converts PointLogDetail to and from kotlinx formats as a structure with a single required
 * element, approvedPointLogDetailId, read and written through CouponIdSerializer. Unlike the
 * OfflineStores ids, this element uses the non-null encode and decode calls, and childSerializers
 * lists CouponIdSerializer without a nullable wrapper.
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

object PointLogDetailSerializer : GeneratedSerializer<PointLogDetail> {
    public override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.PointLogDetail", this, 1)
        serialDescriptor.addElement("approvedPointLogDetailId", false)
        descriptor = serialDescriptor
    }

    public override fun deserialize(decoder: Decoder): PointLogDetail {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var reading = true
        // This local is nullable only while decoding and stays null until index 0 is read.
        var approvedPointLogDetailId: CouponId? = null
        while (reading) {
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    approvedPointLogDetailId =
                        input.decodeSerializableElement(
                            descriptor,
                            0,
                            CouponIdSerializer,
                            approvedPointLogDetailId
                        )
                    // With one element the mask needs only bit 1, so plain assignment replaces OR.
                    seen = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Input without the element, such as an empty structure, leaves seen at 0 and fails here,
        // with the missing field named from the descriptor.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        // The check above has already thrown if the element was absent, so the assertion below
        // holds for any input that reaches it.
        return PointLogDetail(
            approvedPointLogDetailId = approvedPointLogDetailId!!
        )
    }

    public override fun serialize(encoder: Encoder, value: PointLogDetail) {
        val output = encoder.beginStructure(descriptor)
        val idSerializer = CouponIdSerializer
        output.encodeSerializableElement(
            descriptor,
            0,
            idSerializer,
            value.approvedPointLogDetailId
        )
        output.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(CouponIdSerializer)
    }
}
