/*
 * Encodes and decodes Window with kotlinx.serialization, and suppresses visibility checks to reach
 * the library's internal descriptor and serializer classes. Thirteen elements sit at indices 0 to
 * 12. The descriptor, childSerializers, deserialize and serialize must list them in the same
 * order, because each addresses fields only by index. Most elements are nullable doubles; index 2
 * goes to LocationSerializer, index 3 is a string, and index 8 goes to ScreenSerializer. Decoding
 * collects what arrives into locals and builds one Window at the end, while encoding writes
 * non-null fields in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package taldarix

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WindowSerializer : GeneratedSerializer<Window> {
	/**
	 * Every element is marked optional, so a payload carrying any subset of the thirteen keys,
	 * even none, still decodes.
	 */
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.shopify.checkoutsheetkit.taldarix.Window", this, 13).also {
				it.addElement("innerHeight", true)
				it.addElement("innerWidth", true)
				it.addElement("location", true)
				it.addElement("origin", true)
				it.addElement("outerHeight", true)
				it.addElement("outerWidth", true)
				it.addElement("pageXOffset", true)
				it.addElement("pageYOffset", true)
				it.addElement("screen", true)
				it.addElement("screenX", true)
				it.addElement("screenY", true)
				it.addElement("scrollX", true)
				it.addElement("scrollY", true)
			}

	/**
	 * Entries are read by index, so entry 2 must stay the Location serializer and entry 8 the
	 * Screen serializer. Each entry is wrapped as nullable so that an explicit null decodes.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
			Double.serializer().nullable,
			Double.serializer().nullable,
			LocationSerializer.nullable,
			String.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			ScreenSerializer.nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable)

	/**
	 * Every field starts at null and only those the decoder reports get filled, so a missing key
	 * and an explicit null produce the same Window.
	 */
	override fun deserialize(decoder: Decoder): Window = decoder.decodeStructure(descriptor) {
		// Bit i marks element i as read. With all thirteen present the mask reaches 2 to the 13th
		// minus 1, which is 8191, and scrollY alone sets 1 shl 12, which is 4096.
		var bitMask0 = 0
		var local0: Double? = null
		var local1: Double? = null
		var local2: Location? = null
		var local3: String? = null
		var local4: Double? = null
		var local5: Double? = null
		var local6: Double? = null
		var local7: Double? = null
		var local8: Screen? = null
		var local9: Double? = null
		var local10: Double? = null
		var local11: Double? = null
		var local12: Double? = null
		// Keys can come in any order, and the loop ends only on DECODE_DONE. If a key repeats, its
		// local keeps the value read last.
		while (true) {
			// An index outside 0 to 12 that is not DECODE_DONE throws UnknownFieldException, which
			// stops decoding of the whole Window.
			when (val index = decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> {
					local0 = decodeNullableSerializableElement(descriptor, 0, Double.serializer(), local0)
					bitMask0 = bitMask0 or (1 shl 0)
				}
				1 -> {
					local1 = decodeNullableSerializableElement(descriptor, 1, Double.serializer(), local1)
					bitMask0 = bitMask0 or (1 shl 1)
				}
				2 -> {
					// Location is decoded as a nested value by LocationSerializer rather than as a
					// primitive.
					local2 = decodeNullableSerializableElement(descriptor, 2, LocationSerializer, local2)
					bitMask0 = bitMask0 or (1 shl 2)
				}
				3 -> {
					local3 = decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
					bitMask0 = bitMask0 or (1 shl 3)
				}
				4 -> {
					local4 = decodeNullableSerializableElement(descriptor, 4, Double.serializer(), local4)
					bitMask0 = bitMask0 or (1 shl 4)
				}
				5 -> {
					local5 = decodeNullableSerializableElement(descriptor, 5, Double.serializer(), local5)
					bitMask0 = bitMask0 or (1 shl 5)
				}
				6 -> {
					local6 = decodeNullableSerializableElement(descriptor, 6, Double.serializer(), local6)
					bitMask0 = bitMask0 or (1 shl 6)
				}
				7 -> {
					local7 = decodeNullableSerializableElement(descriptor, 7, Double.serializer(), local7)
					bitMask0 = bitMask0 or (1 shl 7)
				}
				8 -> {
					// Screen is likewise a nested value, decoded by ScreenSerializer.
					local8 = decodeNullableSerializableElement(descriptor, 8, ScreenSerializer, local8)
					bitMask0 = bitMask0 or (1 shl 8)
				}
				9 -> {
					local9 = decodeNullableSerializableElement(descriptor, 9, Double.serializer(), local9)
					bitMask0 = bitMask0 or (1 shl 9)
				}
				10 -> {
					local10 = decodeNullableSerializableElement(descriptor, 10, Double.serializer(), local10)
					bitMask0 = bitMask0 or (1 shl 10)
				}
				11 -> {
					local11 = decodeNullableSerializableElement(descriptor, 11, Double.serializer(), local11)
					bitMask0 = bitMask0 or (1 shl 11)
				}
				12 -> {
					local12 = decodeNullableSerializableElement(descriptor, 12, Double.serializer(), local12)
					bitMask0 = bitMask0 or (1 shl 12)
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// Elements that were not read stay null, which is each property's default
		Window(
				innerHeight = local0,
				innerWidth = local1,
				location = local2,
				origin = local3,
				outerHeight = local4,
				outerWidth = local5,
				pageXOffset = local6,
				pageYOffset = local7,
				screen = local8,
				screenX = local9,
				screenY = local10,
				scrollX = local11,
				scrollY = local12
		)
	}

	/**
	 * Writes elements in index order. A null field is skipped unless shouldEncodeElementDefault
	 * returns true for its index, so default output holds only the fields that are set.
	 */
	override fun serialize(encoder: Encoder, value: Window): Unit = encoder.encodeStructure(descriptor) {
		if (shouldEncodeElementDefault(descriptor, 0) || value.innerHeight != null) {
			encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.innerHeight)
		}
		if (shouldEncodeElementDefault(descriptor, 1) || value.innerWidth != null) {
			encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.innerWidth)
		}
		// A non-null location is written through LocationSerializer as a nested value.
		if (shouldEncodeElementDefault(descriptor, 2) || value.location != null) {
			encodeNullableSerializableElement(descriptor, 2, LocationSerializer, value.location)
		}
		if (shouldEncodeElementDefault(descriptor, 3) || value.origin != null) {
			encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.origin)
		}
		if (shouldEncodeElementDefault(descriptor, 4) || value.outerHeight != null) {
			encodeNullableSerializableElement(descriptor, 4, Double.serializer(), value.outerHeight)
		}
		if (shouldEncodeElementDefault(descriptor, 5) || value.outerWidth != null) {
			encodeNullableSerializableElement(descriptor, 5, Double.serializer(), value.outerWidth)
		}
		if (shouldEncodeElementDefault(descriptor, 6) || value.pageXOffset != null) {
			encodeNullableSerializableElement(descriptor, 6, Double.serializer(), value.pageXOffset)
		}
		if (shouldEncodeElementDefault(descriptor, 7) || value.pageYOffset != null) {
			encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.pageYOffset)
		}
		// Screen is written through ScreenSerializer under the same null rule.
		if (shouldEncodeElementDefault(descriptor, 8) || value.screen != null) {
			encodeNullableSerializableElement(descriptor, 8, ScreenSerializer, value.screen)
		}
		if (shouldEncodeElementDefault(descriptor, 9) || value.screenX != null) {
			encodeNullableSerializableElement(descriptor, 9, Double.serializer(), value.screenX)
		}
		if (shouldEncodeElementDefault(descriptor, 10) || value.screenY != null) {
			encodeNullableSerializableElement(descriptor, 10, Double.serializer(), value.screenY)
		}
		if (shouldEncodeElementDefault(descriptor, 11) || value.scrollX != null) {
			encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.scrollX)
		}
		// When defaults are requested, a null scrollY is still written as an explicit null.
		if (shouldEncodeElementDefault(descriptor, 12) || value.scrollY != null) {
			encodeNullableSerializableElement(descriptor, 12, Double.serializer(), value.scrollY)
		}
	}
}
