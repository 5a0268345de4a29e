/*
 * Maps the schema enum ActionType onto Kotlin values, with UNKNOWN__ standing in for any raw value
 * outside the known list.
 */
package shopify.schema

import com.apollographql.apollo.api.EnumType

enum class ActionType2(
  val rawValue: String,
) {
  CUSTOMER_PROFILE("CUSTOMER_PROFILE"),
  CUSTOM_ADDRESS("CUSTOM_ADDRESS"),
  ORDER_HISTORY("ORDER_HISTORY"),
  COUPON("COUPON"),
  ANNOUNCEMENT("ANNOUNCEMENT"),
  SETTING("SETTING"),
  LINK("LINK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ActionType", listOf("CUSTOMER_PROFILE", "CUSTOM_ADDRESS", "ORDER_HISTORY", "COUPON", "ANNOUNCEMENT", "SETTING", "LINK"))

    val knownValues: List<ActionType2> get() = entries.filter { it != UNKNOWN__ }

    /**
     * Searches entries one by one, so an unmatched string yields UNKNOWN__ instead of throwing as
     * valueOf would.
     */
    fun safeValueOf(rawValue: String): ActionType2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
