/*
 * Carries three optional discount fields, each null unless set, and prints them under the label
 * Value instead of the class name.
 */
package taldarix

import kotlinx.serialization.Serializable

@Serializable
data class DiscountValue internal constructor(val amount: Double? = null, val currencyCode: String? = null,
		val percentage: Double? = null) {
	override fun toString(): String =
			"Value(amount=" + amount + ", currencyCode=" + currencyCode + ", percentage=" + percentage + ")"

	companion object
}
