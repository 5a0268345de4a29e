package storefront.schema

import v4.SchemaObjectType

public object CurrencyType {
  /**
   * Currency keeps all three lists empty and lists no interfaces.
   */
  public val currencyType: SchemaObjectType = SchemaObjectType(
    "Currency",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
