package shopify.schema

import v4.SchemaObjectType

/**
 * The object name equals the schema name, and every list is empty.
 */
object MobileAppProductRestockPushNotificationRequestCreatePayload {
    val type = SchemaObjectType(
        "MobileAppProductRestockPushNotificationRequestCreatePayload",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
