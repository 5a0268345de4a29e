/*
 * Holds the Apollo ObjectType named "ShopifyOfflineStoreManagementAddon" plus three argument
 * definitions, each built once when the object is first used; two carry the name "brandID" and one
 * "areaID".
 */
package shopify.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object OfflineStoreManagementAddonType {
    public val brandIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("brandID").build()

    public val areaIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("areaID").build()

    /**
     * Built from the same "brandID" name as brandIdArgument, yet as a separate instance.
     */
    public val brandIdField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("brandID").build()

    public val type: ObjectType = ObjectType(
        "ShopifyOfflineStoreManagementAddon",
        listOf(),
        listOf(),
        listOf()
    )
}
