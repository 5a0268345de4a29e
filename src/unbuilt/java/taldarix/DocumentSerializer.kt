/*
 * Encodes and decodes Document with kotlinx.serialization, and suppresses visibility checks so the
 * library's internal descriptor and serializer classes can be used. The descriptor fixes four
 * elements at indices 0 to 3. The descriptor, childSerializers, deserialize and serialize all
 * address fields by those indices, so all four lists must stay in the same order. Decoding
 * collects whatever elements arrive into locals and then builds one Document. Encoding writes
 * fields in index order and skips nulls unless the format asks for defaults.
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
object DocumentSerializer : GeneratedSerializer<Document> {
	/**
	 * Passing true marks each element as optional, so input that lacks a key still decodes instead
	 * of failing as missing.
	 */
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.shopify.checkoutsheetkit.taldarix.Document", this, 4).also {
				it.addElement("characterSet", true)
				it.addElement("location", true)
				it.addElement("referrer", true)
				it.addElement("title", true)
			}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
			String.serializer().nullable,
			LocationSerializer.nullable,
			String.serializer().nullable,
			String.serializer().nullable)

	override fun deserialize(decoder: Decoder): Document = decoder.decodeStructure(descriptor) {
		// Bit i is set when element i is read. Input holding only characterSet and title leaves
		// the mask at 1 or 8, which is 9.
		var bitMask0 = 0
		var local0: String? = null
		var local1: Location? = null
		var local2: String? = null
		var local3: String? = null
		// Elements may arrive in any order, and only DECODE_DONE ends the loop. If an element is
		// read twice, its local keeps the later value.
		while (true) {
			// Any index other than DECODE_DONE or 0 to 3 throws UnknownFieldException.
			when (val index = decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> {
					local0 = decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
					bitMask0 = bitMask0 or (1 shl 0)
				}
				1 -> {
					local1 = decodeNullableSerializableElement(descriptor, 1, LocationSerializer, local1)
					bitMask0 = bitMask0 or (1 shl 1)
				}
				2 -> {
					local2 = decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
					bitMask0 = bitMask0 or (1 shl 2)
				}
				3 -> {
					local3 = decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
					bitMask0 = bitMask0 or (1 shl 3)
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// Elements that were not read stay null, which is each property's default
		Document(
				characterSet = local0,
				location = local1,
				referrer = local2,
				title = local3
		)
	}

	override fun serialize(encoder: Encoder, value: Document): Unit = encoder.encodeStructure(descriptor) {
		// A null field is left out unless shouldEncodeElementDefault asks for defaults, in which
		// case an explicit null is encoded.
		if (shouldEncodeElementDefault(descriptor, 0) || value.characterSet != null) {
			encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.characterSet)
		}
		if (shouldEncodeElementDefault(descriptor, 1) || value.location != null) {
			encodeNullableSerializableElement(descriptor, 1, LocationSerializer, value.location)
		}
		if (shouldEncodeElementDefault(descriptor, 2) || value.referrer != null) {
			encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.referrer)
		}
		if (shouldEncodeElementDefault(descriptor, 3) || value.title != null) {
			encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.title)
		}
	}
}
