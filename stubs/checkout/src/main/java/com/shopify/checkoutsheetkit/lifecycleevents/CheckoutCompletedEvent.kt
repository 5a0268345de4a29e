// Stand-in for the web checkout sheet SDK's completion event (see ShopifyCheckoutSheetKit.kt).
package com.shopify.checkoutsheetkit.lifecycleevents

/** A checkout that reached its thank-you page, [url]. */
class CheckoutCompletedEvent(val url: String)
