package shopify.schema

import com.apollographql.apollo.api.ObjectType as F_2

public object ShopifyAnnouncementTextType {
    /**
     * The name string matches the object name without the Type suffix. All lists are empty.
     */
    public val type: F_2 = F_2(
        "ShopifyAnnouncementText",
        listOf(),
        listOf(),
        listOf()
    )
}
