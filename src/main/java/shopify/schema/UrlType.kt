package shopify.schema

import com.apollographql.apollo.api.CustomScalarType

/**
 * The app backend's `URL` scalar.
 */
public object UrlType {
  public val type: CustomScalarType = CustomScalarType("URL", "web.Url")

  /** The callers written against R8's Java form name the type `INSTANCE`. */
  val INSTANCE get() = type
}
