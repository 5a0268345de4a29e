package shopify.schema

import com.apollographql.apollo.api.ObjectType as F_2

public object ShopifyProductVariantWithoutStorefrontApiType {
    /**
     * The name string spells API in capitals, unlike the object name. All lists are empty.
     */
    public val type: F_2 = F_2(
        "ShopifyProductVariantWithoutStorefrontAPI",
        listOf(),
        listOf(),
        listOf()
    )
}
