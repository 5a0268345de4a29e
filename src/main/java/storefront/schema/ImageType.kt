/*
 * Describes the Image object type to Apollo and builds three separate argument definitions, all
 * named transform, for compiled field selections to reference.
 */
package storefront.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
public object ImageType {
    public val transform: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("transform").build()

    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "Image",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )

    /**
     * Built apart from transform yet carrying the same argument name, so switching a reference
     * among these three keeps the argument name unchanged.
     */
    val urlArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("transform").build()

    val urlTransform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("transform").build()
}
