package storefront.schema

import com.apollographql.apollo.api.CustomScalarType

/**
 * The storefront API's `DateTime` scalar (ISO-8601).
 */
public object DateTimeType {
  public val type: CustomScalarType = CustomScalarType("DateTime", "kotlinx.datetime.Instant")
}
