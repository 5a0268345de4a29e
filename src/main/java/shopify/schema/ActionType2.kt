package shopify.schema

import com.apollographql.apollo.api.EnumType

/**
 * The action of a my-page customer action.
 */
public enum class ActionType2(
  public val rawValue: String,
) {
  ANNOUNCEMENT("ANNOUNCEMENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MobileAppMyPageCustomerActionKind", listOf("ANNOUNCEMENT"))

    /** All values but UNKNOWN__. */
    public fun knownValues(): Array<ActionType2> = arrayOf(ANNOUNCEMENT)

    /** The value for [rawValue], or UNKNOWN__ for a value this build does not know. */
    public fun safeValueOf(rawValue: String): ActionType2 =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
