package shopify.schema

import com.apollographql.apollo.api.EnumType

/**
 * The icon of a footer tab.
 */
public enum class IconType(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ShopifyDesignFooterTabIcon", listOf())

    /** All values but UNKNOWN__. */
    public fun knownValues(): Array<IconType> = arrayOf()

    /** The value for [rawValue], or UNKNOWN__ for a value this build does not know. */
    public fun safeValueOf(rawValue: String): IconType =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
