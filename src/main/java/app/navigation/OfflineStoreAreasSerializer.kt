/*
 * Converts an offline-store-areas navigation item to and from its serialized form, whose one
 * element, brandId, is a nullable CouponId. Decoding reads element indices until the format
 * reports it is done, records each field read in a bitmask, and passes that mask with the
 * unwrapped id to the item's constructor; encoding writes the same element. The descriptor, the
 * child serializers and both directions must keep brandId at index 0 with CouponIdSerializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.coupon.CouponId
import app.coupon.CouponIdSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OfflineStoreAreasSerializer : GeneratedSerializer<OfflineStoreAreas> {
        /**
         * The false argument marks brandId as not optional, so it counts as a required element
         * even though its value may be null.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.garrerex.android.components.NavItem.OfflineStoreAreas", this, 1).apply { addElement("brandId", false) }

        override fun deserialize(decoder: Decoder): OfflineStoreAreas {
            val desc = descriptor
            val composite = decoder.beginStructure(desc)
            var reading = true
            var seen = 0
            var brandId: CouponId? = null
            while (reading) {
                val index = composite.decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> {
                        reading = false
                    }
                    0 -> {
                        brandId = composite.decodeNullableSerializableElement(desc, 0, CouponIdSerializer, brandId)
                        // Bit 1 in seen records that brandId was read; the id is unwrapped with
                        // .value when the item is built, so a null id gives a null brandId.
                        seen = seen or (1)
                    }
                    else -> {
                        // Any index other than 0 or DECODE_DONE stops decoding with an exception.
                        throw UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(desc)
            return OfflineStoreAreas(seen, brandId?.value)
        }

        override fun serialize(encoder: Encoder, value: OfflineStoreAreas) {
            val desc = descriptor
            val composite = encoder.beginStructure(desc)
            val serializer = CouponIdSerializer
            val brandId = value.brandId
            // The brand's CouponId goes through its serializer, and null is written as null.
            composite.encodeNullableSerializableElement(desc, 0, serializer, brandId)
            composite.endStructure(desc)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CouponIdSerializer.nullable)
    }
