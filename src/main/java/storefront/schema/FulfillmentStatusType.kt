package storefront.schema

import com.apollographql.apollo.api.EnumType

/**
 * The storefront API's `OrderFulfillmentStatus` enum.
 */
public enum class FulfillmentStatusType(
  public val rawValue: String,
) {
  FULFILLED("FULFILLED"),
  IN_PROGRESS("IN_PROGRESS"),
  ON_HOLD("ON_HOLD"),
  OPEN("OPEN"),
  PARTIALLY_FULFILLED("PARTIALLY_FULFILLED"),
  PENDING_FULFILLMENT("PENDING_FULFILLMENT"),
  RESTOCKED("RESTOCKED"),
  SCHEDULED("SCHEDULED"),
  UNFULFILLED("UNFULFILLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "OrderFulfillmentStatus",
      listOf(
        "FULFILLED", "IN_PROGRESS", "ON_HOLD", "OPEN", "PARTIALLY_FULFILLED", "PENDING_FULFILLMENT",
        "RESTOCKED", "SCHEDULED", "UNFULFILLED"
      ),
    )

    /** All values but UNKNOWN__. */
    public fun knownValues(): Array<FulfillmentStatusType> = arrayOf(
      FULFILLED, IN_PROGRESS, ON_HOLD, OPEN, PARTIALLY_FULFILLED, PENDING_FULFILLMENT, RESTOCKED,
      SCHEDULED, UNFULFILLED
    )

    /** The value for [rawValue], or UNKNOWN__ for a value this build does not know. */
    public fun safeValueOf(rawValue: String): FulfillmentStatusType =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
