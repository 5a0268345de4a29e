/*
 * Holds the ProductVariant object descriptor and two argument definitions, namespace and key, each
 * built from its name alone.
 */
package storefront.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType as SchemaInterface
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object ProductVariantType {
    val namespaceVariable = CompiledArgumentDefinition.Builder("namespace").build()

    val keyVariable = CompiledArgumentDefinition.Builder("key").build()

    /**
     * Lists two interfaces, HasMetafieldsType.type and then NodeType.type, where the plainer
     * descriptors pass emptyList().
     */
    val type =
        SchemaObjectType(
            "ProductVariant",
            emptyList(),
            listOf(HasMetafieldsType.type, NodeType.type),
            emptyList(),
        )
}
