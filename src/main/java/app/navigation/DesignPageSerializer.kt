/*
 * Converts DesignPage to and from a three-element structure for kotlinx.serialization formats.
 * serialize always writes the coupon ID and writes each flag only when it differs from its default
 * or the format asks for defaults. deserialize reads elements in whatever order the decoder
 * reports them and fills in any absent flag with the same default the data class declares (true,
 * then false). Only the coupon ID is required, and decoding input without it throws
 * MissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.coupon.CouponIdSerializer
import app.coupon.CouponId
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object DesignPageSerializer : KSerializer<DesignPage> {
    /**
     * Element indices 0, 1 and 2 follow the order of the calls below. serialize and deserialize
     * use the same numbers, so reordering elements here means changing both. The serial name is a
     * fixed string, so renaming or moving DesignPage does not change it.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.garrerex.android.components.NavItem.DesignPage",
        ) {
            // This element reuses CouponIdSerializer's descriptor, so its declared shape matches
            // the serializer used for index 0 on both paths.
            element(elementName = "designPageID", descriptor = CouponIdSerializer.descriptor)
            // Because this element is optional, decoders may leave it out, and the loop below then
            // keeps the default of true.
            element<Boolean>(
                elementName = "backButtonEnabled",
                isOptional = true,
            )
            element<Boolean>(
                elementName = "isAppLogoAndCartIcon",
                isOptional = true,
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: DesignPage,
    ) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = CouponIdSerializer,
                value = value.designPageID,
            )
            // Values equal to their defaults are written only when the format asks for them.
            if (shouldEncodeElementDefault(descriptor, 1) || !value.backButtonEnabled) {
                // For example, a page with backButtonEnabled = false is always written, while true
                // is written only when shouldEncodeElementDefault returns true.
                encodeBooleanElement(descriptor, 1, value.backButtonEnabled)
            }
            // This is the same rule with the opposite default: true is always written, and false
            // only when the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 2) || value.isAppLogoAndCartIcon) {
                // Index 2 must match the third element declared in the descriptor.
                encodeBooleanElement(descriptor, 2, value.isAppLogoAndCartIcon)
            }
        }
    }

    override fun deserialize(decoder: Decoder): DesignPage {
        return decoder.decodeStructure(descriptor) {
            // The flags start at the data class defaults so that an omitted optional element keeps
            // its default. The ID starts as null so that a missing ID can be detected after the
            // loop.
            var designPageID: CouponId? = null
            var backButtonEnabled = true
            var isAppLogoAndCartIcon = false
            // The loop runs until the decoder signals DECODE_DONE, and any index not declared in
            // the descriptor is rejected.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The value already read is passed as the previous value. If a format delivers
                    // element 0 twice, the later decode is what gets stored.
                    0 ->
                        designPageID =
                            decodeSerializableElement(
                                descriptor,
                                index,
                                CouponIdSerializer,
                                designPageID,
                            )

                    // If this element repeats, the last value read wins, just as it does for index
                    // 2.
                    1 -> backButtonEnabled = decodeBooleanElement(descriptor, index)
                    2 -> isAppLogoAndCartIcon = decodeBooleanElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
            }
            // A null ID at this point means element 0 never arrived. The Booleans are always set,
            // either from the input or from their starting defaults.
            DesignPage(
                designPageID = designPageID
                    ?: throw MissingFieldException(listOf("designPageID"), descriptor.serialName),
                backButtonEnabled = backButtonEnabled,
                isAppLogoAndCartIcon = isAppLogoAndCartIcon,
            )
        }
    }
}
