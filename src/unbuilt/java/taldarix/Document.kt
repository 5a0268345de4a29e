/*
 * Carries four optional page fields, each null unless set, and sends all encoding and decoding
 * through DocumentSerializer.
 */
package taldarix

import kotlinx.serialization.Serializable

/**
 * Partial DOM Document object shape
 */
@Serializable(with = DocumentSerializer::class)
data class Document internal constructor(val characterSet: String? = null, val location: Location? = null,
		val referrer: String? = null, val title: String? = null) {
	companion object
}
