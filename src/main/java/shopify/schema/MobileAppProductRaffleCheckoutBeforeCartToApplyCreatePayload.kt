/*
 * Holds the schema object type for this payload, which is declared by name only and has every list
 * empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object MobileAppProductRaffleCheckoutBeforeCartToApplyCreatePayload {
    val type = SchemaObjectType(
        "MobileAppProductRaffleCheckoutBeforeCartToApplyCreatePayload",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
