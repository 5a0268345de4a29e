package storefront.schema

import v4.SchemaInterface

public object NodeType {
  /**
   * Node interface with all three lists empty. Order, Page, Collection and Product list it.
   */
  public val nodeType: SchemaInterface = SchemaInterface(
    "Node",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
