package storefront.schema

import com.apollographql.apollo.api.ScalarType

/**
 * The built-in `Boolean` scalar of the storefront API.
 */
public object BooleanScalarType {
  public val type: ScalarType = ScalarType("Boolean")
}
