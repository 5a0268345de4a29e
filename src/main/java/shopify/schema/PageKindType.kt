package shopify.schema

import com.apollographql.apollo.api.EnumType

/**
 * The kind of page a carousel banner opens.
 */
public enum class PageKindType(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /** The callers written against R8's Java form name the type `INSTANCE`. */
    public val INSTANCE: EnumType get() = type

    public val type: EnumType = EnumType("MobileAppDesignPageBlockCarouselBannerPageKind", listOf())

    /** All values but UNKNOWN__. */
    public fun knownValues(): Array<PageKindType> = arrayOf()

    /** The value for [rawValue], or UNKNOWN__ for a value this build does not know. */
    public fun safeValueOf(rawValue: String): PageKindType =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
