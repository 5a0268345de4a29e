/*
 * Reads and writes OfflineStore as a structure with one required element, offlineStoreId. Its
 * string goes through CouponIdSerializer: it is wrapped in a CouponId on write and unwrapped with
 * .value on read. deserialize collects the id along with a bitmask of the elements that arrived,
 * then passes both to OfflineStore's (mask, id) constructor. serialize always writes the single
 * element between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.coupon.CouponId
import app.coupon.CouponIdSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer as GeneratedKSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OfflineStoreSerializer : GeneratedKSerializer<OfflineStore> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.garrerex.android.components.NavItem.OfflineStore",
        this,
        1
    ).also { pluginClassDesc ->
        pluginClassDesc.addElement("offlineStoreId", false)
    }

    /**
     * Element serializers in index order; the single entry belongs to offlineStoreId.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CouponIdSerializer)

    override fun deserialize(decoder: Decoder): OfflineStore {
        val pluginDesc = descriptor
        val pluginStructDecoder = decoder.beginStructure(
            pluginDesc
        )
        // Bit 0 (value 1) marks offlineStoreId as read. Input without it leaves the mask at 0 and
        // the id null when both reach the constructor.
        var bitMask0 = 0
        var offlineStoreId = null as String?

        var pluginDecodeInput = true
        while (pluginDecodeInput) {
            when (val index0 = pluginStructDecoder.decodeElementIndex(
                pluginDesc
            )) {
                -1 -> {
                    // -1 from decodeElementIndex means the structure has no more elements.
                    pluginDecodeInput = false
                }

                0 -> {
                    // When the element repeats, the value held so far goes in as the previous
                    // value and the newly decoded one replaces it.
                    val couponId = offlineStoreId
                    offlineStoreId = pluginStructDecoder.decodeSerializableElement(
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

        // Closes the structure; it must pair with the beginStructure call above.
        pluginStructDecoder.endStructure(
            pluginDesc
        )

        return OfflineStore(
            bitMask0,
            offlineStoreId
        )
    }

    override fun serialize(encoder: Encoder, value: OfflineStore) {
        val pluginDesc = descriptor
        val pluginStructEncoder: CompositeEncoder
        pluginStructEncoder = encoder.beginStructure(
            pluginDesc
        )

        // The id is required, so it is written without any default check.
        pluginStructEncoder.encodeSerializableElement(
            pluginDesc,
            0,
            CouponIdSerializer,
            CouponId(value.offlineStoreId)
        )

        pluginStructEncoder.endStructure(
            pluginDesc
        )
    }

    /**
     * OfflineStore takes no type parameters, so there are no serializers to list.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
