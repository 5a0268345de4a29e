/*
 * Input that holds a single required non-null string, and equality compares only that string.
 */
package shopify.schema

public data class MobileAppQRCodePromotionScanInput(
    val shortID: String,
)
