/*
 * Declares the Node interface type, which Collection, Order, Page and Product list.
 */
package storefront.schema

import com.apollographql.apollo.api.InterfaceType as SchemaInterface

public object NodeType {
  public val type: SchemaInterface = SchemaInterface(
    "Node",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
