package shopify.schema

import com.apollographql.apollo.api.EnumType

/**
 * The screen a footer tab opens.
 */
public enum class PageType(
  public val rawValue: String,
) {
  Page("PAGE"),
  Search("SEARCH"),
  Resource("RESOURCE"),
  Favorite("FAVORITE"),
  Cart("CART"),
  Collection("COLLECTION"),
  Announcement("ANNOUNCEMENT"),
  Account("ACCOUNT"),
  WebView("WEB_VIEW"),
  ChannelTalk("CHANNEL_TALK"),
  Unrecognized("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "ShopifyDesignFooterTabPage",
      listOf(
        "PAGE", "SEARCH", "RESOURCE", "FAVORITE", "CART", "COLLECTION", "ANNOUNCEMENT", "ACCOUNT",
        "WEB_VIEW", "CHANNEL_TALK"
      ),
    )

    /** All values but Unrecognized. */
    public fun knownValues(): Array<PageType> = arrayOf(
      Page, Search, Resource, Favorite, Cart, Collection, Announcement, Account, WebView,
      ChannelTalk
    )

    /** The value for [rawValue], or Unrecognized for a value this build does not know. */
    public fun safeValueOf(rawValue: String): PageType =
      entries.find { it.rawValue == rawValue } ?: Unrecognized
  }
}
