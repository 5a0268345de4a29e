/*
 * Holds the Apollo ObjectType named "ShopifyProductVariantWithoutStorefrontAPI", with all three
 * lists empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

public object ShopifyProductVariantWithoutStorefrontApiType {
    public val type: ObjectType = ObjectType(
        "ShopifyProductVariantWithoutStorefrontAPI",
        listOf(),
        listOf(),
        listOf()
    )
}
