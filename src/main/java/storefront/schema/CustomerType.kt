package storefront.schema

import com.google.android.gms.internal.measurement.F0_2
import graphql.Argument
import v4.SchemaObjectType

public object CustomerType {
  /**
   * firstArgument and firstArgument2 come from identical strings but stay separate vals.
   */
  public val firstArgument: Argument = F0_2.t("first", "name", "first")

  public val namespaceArgument: Argument = F0_2.t("namespace", "name", "namespace")

  public val keyArgument: Argument = F0_2.t("key", "name", "key")

  public val firstArgument2: Argument = F0_2.t("first", "name", "first")

  public val reverseArgument: Argument = F0_2.t("reverse", "name", "reverse")

  public val sortKeyArgument: Argument = F0_2.t("sortKey", "name", "sortKey")

  /**
   * Lists only HasMetafieldsType.type, unlike OrderType, which also lists NodeType.nodeType.
   */
  public val customerType: SchemaObjectType = SchemaObjectType(
    "Customer",
    emptyList(),
    listOf(HasMetafieldsType.type),
    emptyList()
  )
}
