/*
 * Describes, as Apollo compiled selections, a GraphQL mutation that creates a restock
 * push-notification request from an input variable and reads back the affected product. The
 * response reports isProductRestockPushNotificationRequested for the variant given in
 * productVariantShopifyAPIID.
 */
package app.announcement.query

import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.MobileAppProductRestockPushNotificationRequestCreatePayload as MobileAppProductRestockNotificationType
import shopify.schema.MutationType
import shopify.schema.ShopifyProductWithoutStorefrontApiType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Only selections is public; the private lists are declared leaf-first because the object
 * initializes them in order.
 */
object RestockNotificationMutation {

    /**
     * The Boolean field takes its variant from the productVariantShopifyAPIID variable, so a
     * caller must supply that variable along with input.
     */
    private val productWithoutStorefrontAPI: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "isProductRestockPushNotificationRequested",
            TypeWrappers.b(BooleanType.type),
            null,
            emptyList(),
            listOf(
                Argument(
                    ShopifyProductWithoutStorefrontApiType.restockRequestedProductVariantId,
                    Optional.Present(CompiledVariable("productVariantShopifyAPIID"))
                )
            ),
            emptyList()
        )
    )

    private val restockRequestCreate: List<CompiledField> = listOf(
        CompiledField(
            "productWithoutStorefrontAPI",
            TypeWrappers.b(ShopifyProductWithoutStorefrontApiType.type),
            null,
            emptyList(),
            emptyList(),
            productWithoutStorefrontAPI
        )
    )

    /**
     * Root field of the mutation, whose input argument is read from the input variable.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            "mobileAppProductRestockPushNotificationRequestCreate",
            TypeWrappers.b(MobileAppProductRestockNotificationType.type),
            null,
            emptyList(),
            listOf(Argument(MutationType.restockRequestCreateInput, Optional.Present(CompiledVariable("input")))),
            restockRequestCreate
        )
    )
}
