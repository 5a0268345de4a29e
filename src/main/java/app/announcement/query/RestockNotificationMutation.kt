package app.announcement.query

import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.MobileAppProductRestockPushNotificationRequestCreatePayload as MobileAppProductRestockNotificationType
import shopify.schema.MutationType
import shopify.schema.ShopifyProductWithoutStorefrontApiType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Selection for the restock push-notification request mutation. The result reads back
 * isProductRestockPushNotificationRequested for the variant given by productVariantShopifyAPIID,
 * so the response shows the product's state after the request.
 */
object RestockNotificationMutation {

    /**
     * Declared before restockRequestCreate, which embeds it, because object properties initialize
     * in textual order.
     */
    private val productWithoutStorefrontAPI: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "isProductRestockPushNotificationRequested",
            l_2.b(BooleanType.type),
            null,
            emptyList(),
            listOf(
                g_2(
                    ShopifyProductWithoutStorefrontApiType.restockRequestedProductVariantId,
                    J_2(q_2("productVariantShopifyAPIID"))
                )
            ),
            emptyList()
        )
    )

    private val restockRequestCreate: List<i_2> = listOf(
        i_2(
            "productWithoutStorefrontAPI",
            l_2.b(ShopifyProductWithoutStorefrontApiType.type),
            null,
            emptyList(),
            emptyList(),
            productWithoutStorefrontAPI
        )
    )

    val selections: List<p_2> = listOf(
        i_2(
            "mobileAppProductRestockPushNotificationRequestCreate",
            l_2.b(MobileAppProductRestockNotificationType.type),
            null,
            emptyList(),
            listOf(g_2(MutationType.restockRequestCreateInput, J_2(q_2("input")))),
            restockRequestCreate
        )
    )
}
