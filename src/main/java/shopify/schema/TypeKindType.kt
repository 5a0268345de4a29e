package shopify.schema

import com.apollographql.apollo.api.EnumType

/**
 * The kind of a product filter (vendor, product type, tag).
 */
public enum class TypeKindType(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MobileAppCollectionProductFilterKind", listOf())

    /** All values but UNKNOWN__. */
    public fun knownValues(): Array<TypeKindType> = arrayOf()

    /** The value for [rawValue], or UNKNOWN__ for a value this build does not know. */
    public fun safeValueOf(rawValue: String): TypeKindType =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
