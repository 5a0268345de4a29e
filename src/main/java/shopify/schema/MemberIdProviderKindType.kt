package shopify.schema

import com.apollographql.apollo.api.EnumType

/**
 * Where the member card takes the member id from.
 */
public enum class MemberIdProviderKindType(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ShopifyDesignMemberCardMemberIDProviderKind", listOf())

    /** All values but UNKNOWN__. */
    public fun knownValues(): Array<MemberIdProviderKindType> = arrayOf()

    /** The value for [rawValue], or UNKNOWN__ for a value this build does not know. */
    public fun safeValueOf(rawValue: String): MemberIdProviderKindType =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
