package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The content of a raffle-lose announcement.
 */
public object ShopifyAnnouncementRaffleLoseContentType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyAnnouncementRaffleLoserContent").build()
}
