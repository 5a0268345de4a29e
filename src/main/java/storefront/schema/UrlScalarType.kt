package storefront.schema

import com.apollographql.apollo.api.CustomScalarType

/**
 * The storefront API's `URL` scalar.
 */
public object UrlScalarType {
  public val type: CustomScalarType = CustomScalarType("URL", "web.Url")
}
