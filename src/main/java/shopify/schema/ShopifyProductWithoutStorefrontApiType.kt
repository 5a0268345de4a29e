/*
 * Holds the Apollo ObjectType named "ShopifyProductWithoutStorefrontAPI", with NodeType.type in
 * its second list, plus two argument definitions for "productVariantShopifyAPIID"; INSTANCE hands
 * back that same ObjectType.
 */
package shopify.schema

import storefront.schema.NodeType
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public object ShopifyProductWithoutStorefrontApiType {
    public val productVariantShopifyApiIdArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("productVariantShopifyAPIID").build()

    public val type: ObjectType = ObjectType(
        "ShopifyProductWithoutStorefrontAPI",
        listOf(),
        listOf(NodeType.type),
        listOf()
    )

    /** The callers written against R8's Java form name the type `INSTANCE`. */
    val INSTANCE get() = type

    /**
     * Uses the same argument name as productVariantShopifyApiIdArgument, but is built as a
     * separate instance.
     */
    val restockRequestedProductVariantId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productVariantShopifyAPIID").build()
}
