/*
 * Reads and writes ResourcePage as a two-element structure: a required resourcePageID, carried
 * through CouponIdSerializer as a CouponId, and an optional backButtonEnabled boolean.
 * ResourcePage's companion returns this object as its serializer. On read, a bitmask records which
 * elements arrived. ResourcePage's bitmask constructor then either throws a missing-field
 * exception or supplies the default true for an absent backButtonEnabled. On write, a true
 * backButtonEnabled may be left out.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.coupon.CouponId
import app.coupon.CouponIdSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer as GeneratedKSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ResourcePageSerializer : GeneratedKSerializer<ResourcePage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.garrerex.android.components.NavItem.ResourcePage",
        this,
        2
    ).also { pluginClassDesc ->
        pluginClassDesc.addElement("resourcePageID", false)
        // Marked optional, so input without this element is accepted.
        pluginClassDesc.addElement("backButtonEnabled", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Serializers in element index order: the id first, then the boolean.
        return arrayOf(CouponIdSerializer, Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): ResourcePage {
        val pluginDesc = descriptor
        val pluginStructDecoder = decoder.beginStructure(pluginDesc)
        // For example, input with only resourcePageID leaves the mask at 1 and backButtonEnabled
        // at false, and the constructor then turns that into true. With both elements present, the
        // mask is 3.
        var bitMask0 = 0
        var resourcePageId = null as String?
        var backButtonEnabled = false
        var pluginDecodeInput = true

        while (pluginDecodeInput) {
            when (val index0 = pluginStructDecoder.decodeElementIndex(pluginDesc)) {
                -1 -> pluginDecodeInput = false
                // If the id appears twice, the earlier value is passed in as the previous value
                // and the later one wins.
                0 -> {
                    resourcePageId = pluginStructDecoder.decodeSerializableElement(
                        pluginDesc,
                        0,
                        CouponIdSerializer,
                        resourcePageId?.let {
                            CouponId(it)
                        }
                    )?.value
                    bitMask0 = bitMask0 or 0x00000001
                }

                1 -> {
                    // Setting bit 1 (value 2) is what keeps an explicit false from being replaced
                    // by the default.
                    backButtonEnabled = pluginStructDecoder.decodeBooleanElement(pluginDesc, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }

                else -> throw UnknownFieldException(index0)
            }
        }

        pluginStructDecoder.endStructure(pluginDesc)

        // The arguments go in the order id, mask, flag, matching ResourcePage's bitmask
        // constructor.
        return ResourcePage(
            resourcePageId,
            bitMask0,
            backButtonEnabled
        )
    }

    override fun serialize(encoder: Encoder, value: ResourcePage) {
        val pluginDesc = descriptor
        val pluginStructEncoder = encoder.beginStructure(
            pluginDesc
        )

        pluginStructEncoder.encodeSerializableElement(
            pluginDesc,
            0,
            CouponIdSerializer,
            CouponId(value.resourcePageID)
        )

        // The default (true) is only written when defaults are encoded.
        if (pluginStructEncoder.shouldEncodeElementDefault(pluginDesc, 1) ||
            !value.backButtonEnabled
        ) {
            // Reached for every false, and for true only when the format asks for defaults. An
            // omitted true still reads back as true.
            pluginStructEncoder.encodeBooleanElement(
                pluginDesc,
                1,
                value.backButtonEnabled
            )
        }

        pluginStructEncoder.endStructure(pluginDesc)
    }

    /**
     * ResourcePage has no type parameters, so this list is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
