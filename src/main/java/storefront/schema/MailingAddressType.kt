/*
 * Describes the MailingAddress object type, which implements Node, and holds three argument
 * definitions that each carry the name withName.
 */
package storefront.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
/**
 * Represents a mailing address for customers and shipping.
 */
public object MailingAddressType {
    public val withName: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("withName").build()

    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "MailingAddress",
        
        emptyList(),
        
        listOf(NodeType.type),
        
        emptyList(),
    )

    /**
     * Same withName argument name as withName above; only the Kotlin name differs, so any of the
     * three gives an identical argument name.
     */
    val formattedWithNameArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("withName").build()

    val formattedArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("withName").build()
}
