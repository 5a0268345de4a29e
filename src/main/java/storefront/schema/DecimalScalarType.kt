package storefront.schema

import com.apollographql.apollo.api.CustomScalarType

/**
 * The storefront API's `Decimal` scalar, kept as its text.
 */
public object DecimalScalarType {
  public val type: CustomScalarType = CustomScalarType("Decimal", "kotlin.String")
}
