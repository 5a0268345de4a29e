package shopify.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition as u_2
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType as F_2

object OfflineStoreManagementAddonType {
    /**
     * Each value here repeats its name as the first and third values to F0_2.t.
     */
    public val brandIdArgument: u_2 = CompiledArgumentDefinition.Builder("brandID").build()

    public val areaIdArgument: u_2 = CompiledArgumentDefinition.Builder("areaID").build()

    /**
     * Built from the same three values as brandIdArgument.
     */
    public val brandIdField: u_2 = CompiledArgumentDefinition.Builder("brandID").build()

    public val type: F_2 = F_2(
        "ShopifyOfflineStoreManagementAddon",
        listOf(),
        listOf(),
        listOf()
    )
}
