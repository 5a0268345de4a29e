package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A page of a customer's announcements.
 */
public object AnnouncementConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyAnnouncementConnection").build()
}
