/*
 * Maps the schema enum ShopifyMobileAppMode to PUBLIC and PRIVATE. safeValueOf returns UNKNOWN__
 * for anything else, and knownValues leaves it out.
 */
package shopify.schema

import com.apollographql.apollo.api.EnumType

enum class Mode(
  val rawValue: String,
) {
  PUBLIC("PUBLIC"),
  PRIVATE("PRIVATE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ShopifyMobileAppMode", listOf("PUBLIC", "PRIVATE"))

    val knownValues: List<Mode> get() = entries.filter { it != UNKNOWN__ }

    fun safeValueOf(rawValue: String): Mode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
