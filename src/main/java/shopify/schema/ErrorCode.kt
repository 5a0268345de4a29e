package shopify.schema

import com.apollographql.apollo.api.EnumType

/**
 * The error codes of the app backend. UNKNOWN is the one the app raises itself, for a response
 * with neither data nor an exception.
 */
enum class ErrorCode(
  val rawValue: String,
) {
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ErrorCode", listOf("UNKNOWN"))

    val knownValues: List<ErrorCode> get() = entries.filter { it != UNKNOWN__ }

    fun safeValueOf(rawValue: String): ErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
