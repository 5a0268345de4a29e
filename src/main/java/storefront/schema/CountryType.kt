package storefront.schema

import v4.SchemaObjectType

public object CountryType {
  /**
   * Country keeps all three lists empty and lists no interfaces.
   */
  public val countryType: SchemaObjectType = SchemaObjectType(
    "Country",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
