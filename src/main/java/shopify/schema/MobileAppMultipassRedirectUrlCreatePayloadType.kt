package shopify.schema

import com.apollographql.apollo.api.ObjectType as F_2

object MobileAppMultipassRedirectUrlCreatePayloadType {
    /**
     * The name string spells URL in capitals, unlike the object name. All lists are empty.
     */
    public val type: F_2 = F_2(
        "MobileAppMultipassRedirectURLCreatePayload",
        listOf(),
        listOf(),
        listOf()
    )
}
