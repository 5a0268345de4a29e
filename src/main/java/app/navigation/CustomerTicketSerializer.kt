/*
 * Serializer for CustomerTicket whose single element, ticketId, is a plain String in the class but
 * is encoded through CouponIdSerializer. serialize wraps the string in CouponId before encoding,
 * and deserialize decodes a CouponId and unwraps its value. The encoded form of the id is
 * therefore whatever CouponIdSerializer writes for that wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.coupon.CouponIdSerializer
import app.coupon.CouponId
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CustomerTicketSerializer : GeneratedSerializer<CustomerTicket> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.garrerex.android.components.NavItem.CustomerTicket") {
            element("ticketId", CouponIdSerializer.descriptor, isOptional = false)
        }

    /**
     * Lists the element serializer in descriptor order; it must stay CouponIdSerializer to match
     * the element declared above and the calls at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CouponIdSerializer)

    override fun serialize(encoder: Encoder, value: CustomerTicket) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, CouponIdSerializer, CouponId(value.ticketId))
        }
    }

    override fun deserialize(decoder: Decoder): CustomerTicket {
        var ticketId: CouponId? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The current ticketId is passed as the previous value, so a repeated element
                    // is decoded with the earlier result on hand.
                    0 -> ticketId = decodeSerializableElement(descriptor, 0, CouponIdSerializer, ticketId)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // A null here means index 0 never arrived before DECODE_DONE; the exception names the
        // field and the descriptor's serial name.
        return CustomerTicket(
            ticketId = ticketId?.value ?: throw MissingFieldException("ticketId", descriptor.serialName),
        )
    }
}
