package shopify.schema

import com.apollographql.apollo.api.ScalarType

/**
 * The built-in `String` scalar of the app backend.
 */
public object StringType {
  public val type: ScalarType = ScalarType("String")

  /** The callers written against R8's Java form name the type `INSTANCE`. */
  val INSTANCE get() = type
}
