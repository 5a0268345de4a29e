package storefront.schema

import v4.SchemaObjectType

public object CartUserErrorType {
  /**
   * Only DisplayableErrorType.type appears in the third list; the other two stay empty.
   */
  public val cartUserErrorType: SchemaObjectType = SchemaObjectType(
    "CartUserError",
    emptyList(),
    listOf(DisplayableErrorType.type),
    emptyList()
  )
}
