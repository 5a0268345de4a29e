package shopify.schema

import com.apollographql.apollo.api.ScalarType

/**
 * The built-in `Boolean` scalar of the app backend.
 */
public object BooleanType {
  public val type: ScalarType = ScalarType("Boolean")

  /** The callers written against R8's Java form name the type `INSTANCE`. */
  val INSTANCE get() = type
}
