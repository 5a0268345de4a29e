package shopify.schema

import com.apollographql.apollo.api.ScalarType

/**
 * The built-in `Int` scalar of the app backend.
 */
public object NumberType {
  public val type: ScalarType = ScalarType("Int")
}
