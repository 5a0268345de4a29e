/*
 * Holds the schema type for ShopifyAppReleasedDesignCollectionGroup, which is declared by name
 * with empty lists, together with three argument definitions that are built once when the object
 * is first accessed.
 */
package shopify.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition as ArgumentDefinition
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object ShopifyAppReleasedDesignCollectionGroupType {
    val type = SchemaObjectType(
        "ShopifyAppReleasedDesignCollectionGroup",
        emptyList(),
        emptyList(),
        emptyList(),
    )

    /**
     * Each definition is built with only a name, so nothing else about the argument is declared
     * here.
     */
    val firstArgument: ArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val afterArgument: ArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    val orderByArgument: ArgumentDefinition = CompiledArgumentDefinition.Builder("orderBy").build()
}
