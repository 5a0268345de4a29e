package storefront.schema

import com.apollographql.apollo.api.CustomScalarType

/**
 * The storefront API's `HTML` scalar.
 */
public object HtmlScalarType {
  public val type: CustomScalarType = CustomScalarType("HTML", "kotlin.String")
}
