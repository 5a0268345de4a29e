// Stand-in for the web checkout sheet SDK's pixel events (see ShopifyCheckoutSheetKit.kt).
package com.shopify.checkoutsheetkit.pixelevents

/** A step of the checkout that the pages report, by [name]. */
sealed class PixelEvent(val name: String)

/** One of the checkout's standard steps ("payment_info_submitted", "checkout_completed"...). */
class StandardPixelEvent(name: String) : PixelEvent(name)
