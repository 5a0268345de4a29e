package shopify.schema

import com.apollographql.apollo.api.CustomScalarType

/**
 * The app backend's `DateTime` scalar (ISO-8601).
 */
public object DateTimeType {
  public val type: CustomScalarType = CustomScalarType("DateTime", "kotlinx.datetime.Instant")
}
