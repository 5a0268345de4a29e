package storefront.schema

import com.google.android.gms.internal.measurement.F0_2
import graphql.Argument
import v4.SchemaObjectType

public object ProductType {
  /**
   * firstArgument through firstArgument4 are built from identical strings but are separate vals,
   * so changing one leaves the others unchanged.
   */
  public val firstArgument: Argument = F0_2.t("first", "name", "first")

  public val firstArgument2: Argument = F0_2.t("first", "name", "first")

  public val namespaceArgument: Argument = F0_2.t("namespace", "name", "namespace")

  public val keyArgument: Argument = F0_2.t("key", "name", "key")

  public val firstArgument3: Argument = F0_2.t("first", "name", "first")

  public val selectedOptionsArgument: Argument = F0_2.t("selectedOptions", "name",
      "selectedOptions")

  public val firstArgument4: Argument = F0_2.t("first", "name", "first")

  /**
   * Same third list as PageType and CollectionType.
   */
  public val productType: SchemaObjectType = SchemaObjectType(
    "Product",
    emptyList(),
    listOf(
      HasMetafieldsType.type,
      NodeType.nodeType,
      OnlineStorePublishableType.onlineStorePublishableType,
      TrackableType.type
    ),
    emptyList()
  )
}
