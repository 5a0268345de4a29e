package shopify.schema

import com.apollographql.apollo.api.EnumType

/**
 * The icon of a my-page customer action.
 */
public enum class IconType2(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MobileAppMyPageCustomerActionIcon", listOf())

    /** All values but UNKNOWN__. */
    public fun knownValues(): Array<IconType2> = arrayOf()

    /** The value for [rawValue], or UNKNOWN__ for a value this build does not know. */
    public fun safeValueOf(rawValue: String): IconType2 =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
