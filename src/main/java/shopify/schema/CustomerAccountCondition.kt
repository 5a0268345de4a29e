/*
 * Enum with no known values: the schema list is empty, so knownValues is always empty and
 * safeValueOf returns UNKNOWN__ for every string.
 */
package shopify.schema

import com.apollographql.apollo.api.EnumType

enum class CustomerAccountCondition(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CustomerAccountCondition", listOf())

    val knownValues: List<CustomerAccountCondition> get() = entries.filter { it != UNKNOWN__ }

    fun safeValueOf(rawValue: String): CustomerAccountCondition = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
