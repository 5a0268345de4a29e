/*
 * Input that pairs a product identifier with a variant identifier, and both are required.
 */
package shopify.schema

public data class MobileAppProductRestockPushNotificationRequestCreateInput(
    val productShopifyAPIID: String,
    val productVariantShopifyAPIID: String,
)
