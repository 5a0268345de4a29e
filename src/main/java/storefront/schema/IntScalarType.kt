package storefront.schema

import com.apollographql.apollo.api.ScalarType

/**
 * The built-in `Int` scalar of the storefront API.
 */
public object IntScalarType {
  public val type: ScalarType = ScalarType("Int")
}
