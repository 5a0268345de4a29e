// TEMPORARY (branch start): mirrors the GarrerexApp query's data that another helper brings to
// main; removed before main is merged.
package app.garrerex

import app.coupon.CouponId
import app.graphql.model.ShopConfig
import com.apollographql.apollo.api.Query
import shopify.schema.IconType
import shopify.schema.PageType
import web.Url

data class FooterState(val viewer: ViewerDetails) : Query.Data

data class ViewerDetails(val id: String, val application: Application) {
  data class Application(val id: String, val mobileApp: ShopConfig)
}

data class FooterTabData(
  val __typename: String,
  val id: String,
  val titleEnglish: String,
  val titleJapanese: String,
  val page: PageType,
  val webNavigationBarItems: WebNavigationBarItems?,
  val designPage: DesignPageT?,
  val resourcePage: ResourcePageT?,
  val collection: Collection?,
  val icon: IconType,
  val iconImageURL: Url?,
) {
  val type: PageType get() = page
  val iconImage: Url? get() = iconImageURL
  val webView: WebNavigationBarItems? get() = webNavigationBarItems
  data class WebNavigationBarItems(val nodes: List<WebNavigationBarItem>) {
    val params: List<WebNavigationBarItem> get() = nodes
  }
  data class WebNavigationBarItem(val id: String, val title: String, val url: Url) {
    val name: String get() = title
    val value: Url get() = url
  }
  data class Collection(val id: String, val shopifyAPIID: String) {
    val handle: String get() = shopifyAPIID
  }
  data class DesignPageT(val id: CouponId)
  data class ResourcePageT(val id: String)
}
