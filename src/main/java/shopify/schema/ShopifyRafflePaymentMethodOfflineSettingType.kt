/*
 * Describes the GraphQL object type ShopifyRafflePaymentMethodOfflineSetting by name and lists the
 * interface in NodeType.type as one it implements.
 */
package shopify.schema

import storefront.schema.NodeType as NodeInterface
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object ShopifyRafflePaymentMethodOfflineSettingType {
    val type = SchemaObjectType(
        "ShopifyRafflePaymentMethodOfflineSetting",
        emptyList(),
        listOf(
            NodeInterface.type,
        ),
        emptyList(),
    )
}
