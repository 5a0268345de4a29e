package storefront.schema

import com.google.android.gms.internal.measurement.F0_2
import graphql.Argument
import v4.SchemaObjectType

public object CollectionType {
  /**
   * Each of these five arguments is built by F0_2.t, with its own name as the first and third
   * string.
   */
  public val firstArgument: Argument = F0_2.t("first", "name", "first")

  public val afterArgument: Argument = F0_2.t("after", "name", "after")

  public val reverseArgument: Argument = F0_2.t("reverse", "name", "reverse")

  public val sortKeyArgument: Argument = F0_2.t("sortKey", "name", "sortKey")

  public val filtersArgument: Argument = F0_2.t("filters", "name", "filters")

  /**
   * Same four entries in the same order as PageType and ProductType.
   */
  public val collectionType: SchemaObjectType = SchemaObjectType(
    "Collection",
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
