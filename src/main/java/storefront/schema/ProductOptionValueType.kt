/*
 * Declares the ProductOptionValue object descriptor with NodeType.type as its only interface.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object ProductOptionValueType {
    val type = SchemaObjectType("ProductOptionValue", emptyList(), listOf(NodeType.type), emptyList())
}
