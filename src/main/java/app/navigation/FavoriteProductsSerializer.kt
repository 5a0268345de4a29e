/*
 * Converts FavoriteProductsRoute to and from a structure whose single optional element is
 * backButtonEnabled, with a default of true. serialize writes the flag only when it is false or
 * when the format asks for defaults, so a route at its default can produce an empty structure.
 * deserialize starts from true, overwrites the flag only if element 0 is present, and throws
 * UnknownFieldException for any other index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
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
object FavoriteProductsSerializer : KSerializer<FavoriteProductsRoute> {
    /**
     * Index 0 is the only element, and serialize and deserialize both refer to it by that number.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.garrerex.android.components.NavItem.FavoriteProducts",
        ) {
            element<Boolean>(
                elementName = "backButtonEnabled",
                isOptional = true,
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: FavoriteProductsRoute,
    ) {
        encoder.encodeStructure(descriptor) {
            // The default (true) is written only when the format asks for it.
            if (shouldEncodeElementDefault(descriptor, 0) || !value.backButtonEnabled) {
                encodeBooleanElement(descriptor, 0, value.backButtonEnabled)
            }
        }
    }

    override fun deserialize(decoder: Decoder): FavoriteProductsRoute {
        return decoder.decodeStructure(descriptor) {
            // This default matches the one serialize leaves out, so an empty structure decodes
            // back to a route with the back button enabled.
            var backButtonEnabled = true
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // If the element repeats, the last value read wins.
                    0 -> backButtonEnabled = decodeBooleanElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
            }
            // The flag is passed by position, so it must stay the constructor's first parameter.
            FavoriteProductsRoute(
                backButtonEnabled,
            )
        }
    }
}
