/*
 * Converts OfflineStores to and from kotlinx formats as a structure of two nullable CouponId
 * elements, brandId at index 0 and areaId at 1, each handled by CouponIdSerializer. Both elements
 * are declared non-optional, so decoding demands that each key appear even when its value is null.
 * Encoding always writes both, writing a null as the format's null. The nullable wrappers in
 * childSerializers match the nullable encode and decode calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.navigation

import app.coupon.CouponId
import app.coupon.CouponIdSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object OfflineStoresSerializer : GeneratedSerializer<OfflineStores> {
    public override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.OfflineStores", this, 2)
        serialDescriptor.addElement("brandId", false)
        serialDescriptor.addElement("areaId", false)
        descriptor = serialDescriptor
    }

    /**
     * The loop ends when decodeElementIndex returns -1, and any other unexpected index throws
     * UnknownFieldException.
     */
    public override fun deserialize(decoder: Decoder): OfflineStores {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var reading = true
        var brandId: CouponId? = null
        var areaId: CouponId? = null
        while (reading) {
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                // The value read so far is passed as previousValue. The mask bit below records
                // that the key was seen, which a null result alone could not show.
                0 -> {
                    brandId =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            CouponIdSerializer,
                            brandId
                        )
                    seen = seen or 1
                }

                1 -> {
                    areaId =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            CouponIdSerializer,
                            areaId
                        )
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // For example, input with brandId set to null and no areaId leaves seen at 1. Since 1 and
        // 3 is 1, not 3, areaId is reported missing.
        input.endStructure(descriptor)
        // Both elements are required, even though they may be null.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        return OfflineStores(
            brandId = brandId,
            areaId = areaId
        )
    }

    public override fun serialize(encoder: Encoder, value: OfflineStores) {
        val output = encoder.beginStructure(descriptor)
        // One serializer instance serves both elements, since each one is a CouponId.
        val idSerializer = CouponIdSerializer
        output.encodeNullableSerializableElement(descriptor, 0, idSerializer, value.brandId)
        output.encodeNullableSerializableElement(descriptor, 1, idSerializer, value.areaId)
        output.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val idSerializer = CouponIdSerializer
        return arrayOf<KSerializer<*>>(
            idSerializer.nullable,
            idSerializer.nullable
        )
    }
}
