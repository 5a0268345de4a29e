/*
 * Enum for the schema's IconType with no known values, so knownValues is empty and safeValueOf
 * returns UNKNOWN__ for any string.
 */
package shopify.schema

import com.apollographql.apollo.api.EnumType

enum class IconType2(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("IconType", listOf())

    val knownValues: List<IconType2> get() = entries.filter { it != UNKNOWN__ }

    fun safeValueOf(rawValue: String): IconType2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
