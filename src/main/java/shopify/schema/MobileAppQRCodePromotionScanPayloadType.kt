package shopify.schema

import v4.SchemaObjectType

/**
 * The schema name drops "Type", and all three lists are empty.
 */
object MobileAppQRCodePromotionScanPayloadType {
    val type = SchemaObjectType(
        "MobileAppQRCodePromotionScanPayload",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
