/*
 * Declares the ProductOption object descriptor with NodeType.type as its only interface.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object ProductOptionType {
    val type = SchemaObjectType("ProductOption", emptyList(), listOf(NodeType.type), emptyList())
}
