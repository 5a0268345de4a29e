/*
 * Collects the QueryRoot object descriptor and 21 argument definitions, each built by
 * CompiledArgumentDefinition.Builder from a name alone. Several vals repeat a name: eight use
 * "id", three "customerAccessToken", and two each "ids", "first", "after" and "query". Each val
 * calls build() on its own builder, so a caller gets whichever instance matches the val it
 * references.
 */
package storefront.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object QueryRootType {
    val idVariable = CompiledArgumentDefinition.Builder("id").build()

    val idVariableTwo = CompiledArgumentDefinition.Builder("id").build()

    val tokenVariable = CompiledArgumentDefinition.Builder("customerAccessToken").build()

    val idVariableThree = CompiledArgumentDefinition.Builder("id").build()

    val idsVariable = CompiledArgumentDefinition.Builder("ids").build()

    val idVariableFour = CompiledArgumentDefinition.Builder("id").build()

    val productIdVariable = CompiledArgumentDefinition.Builder("productId").build()

    /**
     * first, after and query each appear twice, once as a plain val and once as a Two-suffixed val
     * with the same argument name.
     */
    val firstVariable = CompiledArgumentDefinition.Builder("first").build()

    val afterVariable = CompiledArgumentDefinition.Builder("after").build()

    val queryVariable = CompiledArgumentDefinition.Builder("query").build()

    val firstVariableTwo = CompiledArgumentDefinition.Builder("first").build()

    val afterVariableTwo = CompiledArgumentDefinition.Builder("after").build()

    val queryVariableTwo = CompiledArgumentDefinition.Builder("query").build()

    val typesVariable = CompiledArgumentDefinition.Builder("types").build()

    /**
     * QueryRoot descriptor, declared with no interfaces and all three lists empty.
     */
    val type = SchemaObjectType("QueryRoot", emptyList(), emptyList(), emptyList())

    val nodesIdsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()

    val collectionIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    val collectionId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    val customerAccessTokenArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("customerAccessToken").build()

    val customerAccessToken: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("customerAccessToken").build()

    /**
     * The Kotlin name says productId, but the argument name given to the builder is "id", unlike
     * productIdVariable, which uses "productId".
     */
    val productId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    val nodeId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()
}
