package shopify.schema

import com.apollographql.apollo.api.ObjectType as F_2

public object ShopifyProductWithoutStorefrontApiConnectionType {
    /**
     * The name string spells API in capitals, unlike the object name. All lists are empty.
     */
    public val type: F_2 = F_2(
        "ShopifyProductWithoutStorefrontAPIConnection",
        listOf(),
        listOf(),
        listOf()
    )
}
