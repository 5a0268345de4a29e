/*
 * Holds the Apollo ObjectType named "MobileAppProductRaffleCheckoutBeforeCartToApply", with all
 * three lists empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

public object MobileAppProductRaffleCheckoutBeforeCartToApplyType {
    public val type: ObjectType = ObjectType(
        "MobileAppProductRaffleCheckoutBeforeCartToApply",
        listOf(),
        listOf(),
        listOf()
    )
}
