package shopify.schema

import com.apollographql.apollo.api.EnumType

/**
 * Whether checkout asks for a customer account.
 */
public enum class CustomerAccountCondition(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CustomerAccountCondition", listOf())

    /** All values but UNKNOWN__. */
    public fun knownValues(): Array<CustomerAccountCondition> = arrayOf()

    /** The value for [rawValue], or UNKNOWN__ for a value this build does not know. */
    public fun safeValueOf(rawValue: String): CustomerAccountCondition =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
