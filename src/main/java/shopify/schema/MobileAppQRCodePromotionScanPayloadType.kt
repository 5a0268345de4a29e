/*
 * Describes MobileAppQRCodePromotionScanPayload by its name alone, with every list passed to the
 * type left empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object MobileAppQRCodePromotionScanPayloadType {
    val type = SchemaObjectType(
        "MobileAppQRCodePromotionScanPayload",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
