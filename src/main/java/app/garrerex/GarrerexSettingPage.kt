package app.garrerex

import com.apollographql.apollo.api.Query
import web.Url

/**
 * The response models of the GarrerexSettingPage query (SettingPageQuery).
 */
object GarrerexSettingPage {
  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  data class Viewer(
    val id: String,
    val application: Application,
  )

  data class Application(
    val id: String,
    val mobileApp: MobileApp,
  )

  /**
   * customer is the aliased customerWithoutStorefrontAPI; it is null for a guest.
   */
  data class MobileApp(
    val id: String,
    val customer: CustomerWithoutStorefrontApi?,
    val setting: Setting,
  )

  /**
   * The ShopifyShopLink fragment: the shop's legal pages, each of which may be unset.
   */
  data class Setting(
    val __typename: String,
    val id: String,
    val termsOfUse: Url?,
    val privacyPolicy: Url?,
    val specifiedCommercialTransactionAct: Url?,
    val personalDataProtectionPolicy: Url?,
  )
}
