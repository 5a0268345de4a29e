package shopify.schema

import com.apollographql.apollo.api.EnumType

/**
 * The kind of page a carousel banner opens: one of the app's pages that needs no id, as a footer
 * tab of the same kind opens it (FooterTabsKt's toTabState).
 */
public enum class PageKindType(
  public val rawValue: String,
) {
  SEARCH("SEARCH"),
  FAVORITE("FAVORITE"),
  CART("CART"),
  ANNOUNCEMENT("ANNOUNCEMENT"),
  ACCOUNT("ACCOUNT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /** The callers written against R8's Java form name the type `INSTANCE`. */
    public val INSTANCE: EnumType get() = type

    public val type: EnumType = EnumType("MobileAppDesignPageBlockCarouselBannerPageKind", listOf("SEARCH", "FAVORITE", "CART", "ANNOUNCEMENT", "ACCOUNT"))

    /** All values but UNKNOWN__. */
    public fun knownValues(): Array<PageKindType> = arrayOf(SEARCH, FAVORITE, CART, ANNOUNCEMENT, ACCOUNT)

    /** The value for [rawValue], or UNKNOWN__ for a value this build does not know. */
    public fun safeValueOf(rawValue: String): PageKindType =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
