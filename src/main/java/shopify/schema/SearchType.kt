package shopify.schema

import com.apollographql.apollo.api.EnumType

/**
 * A search the search bar offers.
 */
public enum class SearchType(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ShopifyDesignUIConfigurationSearchType", listOf())

    /** All values but UNKNOWN__. */
    public fun knownValues(): Array<SearchType> = arrayOf()

    /** The value for [rawValue], or UNKNOWN__ for a value this build does not know. */
    public fun safeValueOf(rawValue: String): SearchType =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
