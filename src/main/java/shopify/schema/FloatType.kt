package shopify.schema

import com.apollographql.apollo.api.ScalarType

/**
 * The built-in `Float` scalar of the app backend.
 */
public object FloatType {
  public val type: ScalarType = ScalarType("Float")

  /** The callers written against R8's Java form name the type `INSTANCE`. */
  val INSTANCE get() = type
}
