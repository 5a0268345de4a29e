package storefront.schema

import com.google.android.gms.internal.measurement.F0_2
import graphql.Argument
import v4.SchemaObjectType

public object OrderType {
  public val firstArgument: Argument = F0_2.t("first", "name", "first")

  /**
   * Order lists HasMetafieldsType.type and NodeType.nodeType in its third list.
   */
  public val orderType: SchemaObjectType = SchemaObjectType(
    "Order",
    emptyList(),
    listOf(HasMetafieldsType.type, NodeType.nodeType),
    emptyList()
  )
}
