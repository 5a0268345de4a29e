package storefront.schema

import com.apollographql.apollo.api.CustomScalarType

/**
 * The storefront API's `ID` scalar.
 */
public object IdScalarType {
  public val type: CustomScalarType = CustomScalarType("ID", "app.product.Id")
}
