/*
 * Enum for OfflinePaymentStatus whose only entry is UNKNOWN__. The schema EnumType lists no
 * values, knownValues is empty, and safeValueOf returns UNKNOWN__ for every input.
 */
package shopify.schema

import com.apollographql.apollo.api.EnumType

enum class OfflinePaymentStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OfflinePaymentStatus", listOf())

    val knownValues: List<OfflinePaymentStatus> get() = entries.filter { it != UNKNOWN__ }

    fun safeValueOf(rawValue: String): OfflinePaymentStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
