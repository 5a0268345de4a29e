package app.garrerex

import app.graphql.model.ShopConfig
import com.apollographql.apollo.api.Query
import shopify.schema.IconType
import shopify.schema.PageType
import web.Url

/**
 * Data of the GarrerexApp query (GarrerexAppQuery): the mobile app's mode, customer, footer tabs
 * and design.
 */
data class FooterState(
  val viewer: ViewerDetails,
) : Query.Data

/**
 * viewer { id application { id mobileApp } } of the GarrerexApp query.
 */
data class ViewerDetails(
  val id: String,
  val application: Application,
) {
  data class Application(
    val id: String,
    val mobileApp: ShopConfig,
  )
}

/**
 * One footer tab (the FooterTab fragment). The screens read it under their own names: [type] is
 * page, [iconImage] is iconImageURL and [webView] is webNavigationBarItems, whose [params] are its
 * items, each a name (title) and a value (url).
 */
data class FooterTabData(
  val __typename: String,
  val id: String,
  val titleEnglish: String,
  val titleJapanese: String,
  val page: PageType,
  val webNavigationBarItems: WebNavigationBarItems?,
  val designPage: DesignPage?,
  val resourcePage: ResourcePage2?,
  val collection: ShopifyApiId?,
  val icon: IconType,
  val iconImageURL: Url?,
) {
  val type: PageType get() = page
  val iconImage: Url? get() = iconImageURL
  val webView: WebNavigationBarItems? get() = webNavigationBarItems

  data class WebNavigationBarItems(
    val nodes: List<WebNavigationBarItem>,
  ) {
    val params: List<WebNavigationBarItem> get() = nodes
  }

  data class WebNavigationBarItem(
    val id: String,
    val title: String,
    val url: Url,
  ) {
    val name: String get() = title
    val value: Url get() = url
  }
}
