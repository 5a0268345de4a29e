package storefront.schema

import com.apollographql.apollo.api.EnumType

enum class CountryCode(
  val rawValue: String,
) {
  JP("JP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CountryCode", listOf("JP"))

    val knownValues: List<CountryCode> get() = entries.filter { it != UNKNOWN__ }

    fun fromRawValue(rawValue: String): CountryCode = safeValueOf(rawValue)

    fun safeValueOf(rawValue: String): CountryCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
