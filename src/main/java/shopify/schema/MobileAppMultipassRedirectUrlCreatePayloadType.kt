/*
 * Holds the Apollo ObjectType named "MobileAppMultipassRedirectURLCreatePayload", with all three
 * lists empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

object MobileAppMultipassRedirectUrlCreatePayloadType {
    public val type: ObjectType = ObjectType(
        "MobileAppMultipassRedirectURLCreatePayload",
        listOf(),
        listOf(),
        listOf()
    )
}
