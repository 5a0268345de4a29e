/*
 * Enum for PaymentMethodKind whose only entry is UNKNOWN__. The EnumType lists no values,
 * knownValues is empty, and safeValueOf always yields UNKNOWN__.
 */
package shopify.schema

import com.apollographql.apollo.api.EnumType

enum class PaymentMethodKind(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PaymentMethodKind", listOf())

    val knownValues: List<PaymentMethodKind> get() = entries.filter { it != UNKNOWN__ }

    fun safeValueOf(rawValue: String): PaymentMethodKind = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
