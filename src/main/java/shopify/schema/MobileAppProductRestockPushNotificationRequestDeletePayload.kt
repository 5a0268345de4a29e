package shopify.schema

import v4.SchemaObjectType

/**
 * The object name equals the schema name, and all three lists are empty.
 */
object MobileAppProductRestockPushNotificationRequestDeletePayload {
    val type = SchemaObjectType(
        "MobileAppProductRestockPushNotificationRequestDeletePayload",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
