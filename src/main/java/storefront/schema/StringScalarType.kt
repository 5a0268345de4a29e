package storefront.schema

import com.apollographql.apollo.api.ScalarType

/**
 * The built-in `String` scalar of the storefront API.
 */
public object StringScalarType {
  public val type: ScalarType = ScalarType("String")
}
