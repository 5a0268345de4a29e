/*
 * Maps the storefront's currency codes, falling back to UNKNOWN__ for any other code.
 */
package storefront.schema

import com.apollographql.apollo.api.EnumType

enum class CurrencyCode(
  val rawValue: String,
) {
  JPY("JPY"),
  USD("USD"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CurrencyCode", listOf("JPY", "USD"))

    val knownValues: List<CurrencyCode> get() = entries.filter { it != UNKNOWN__ }

    /**
     * Scans the entries by raw text, so "EUR" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CurrencyCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
