package shopify.schema

import v4.SchemaObjectType

/**
 * The object name matches the schema name exactly, and all three lists are empty.
 */
object MobileAppProductRaffleCheckoutBeforeCartToApplyCreatePayload {
    val type = SchemaObjectType(
        "MobileAppProductRaffleCheckoutBeforeCartToApplyCreatePayload",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
