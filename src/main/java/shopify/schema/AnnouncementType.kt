package shopify.schema

import com.apollographql.apollo.api.InterfaceType

/**
 * An announcement (text, URL, product or raffle result); each kind implements it.
 */
public object AnnouncementType {
  public val type: InterfaceType = InterfaceType.Builder(name = "ShopifyAnnouncement").build()
}
