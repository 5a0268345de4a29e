package app.garrerex

import shopify.schema.MemberIdProviderKindType
import shopify.schema.SearchType
import web.Url

/**
 * mobileApp.design of the GarrerexApp query (its DesignFragment): the app's design settings.
 */
data class AppConfiguration(
  val id: String,
  val color: ColorSetting,
  val product: ProductSetting,
  val memberCard: MemberCardSetting,
  val point: PointUnit,
  val customerProfile: CustomerProfileSetting,
  val merchantSection: MerchantSectionSetting,
  val cart: CartSetting,
  val login: LoginSetting,
  val uiConfiguration: UiConfigurationSetting,
) {
  /** [customerProfile], as the sign-up form reads it. */
  val customerProfileSetting: CustomerProfileSetting get() = customerProfile
}

/** design.color { primaryColor }. */
data class ColorSetting(
  val primaryColor: String,
)

/** design.memberCard: what the member card shows. */
data class MemberCardSetting(
  val id: String,
  val memberIDProviderKind: MemberIdProviderKindType,
  val displayMessage: String,
  val isDisplayed: Boolean,
  val isDisplayedCustomerPoint: Boolean,
  val isDisplayedExpiresPoint: Boolean,
  val isDisplayedCustomerRank: Boolean,
  val isDisplayedFavorite: Boolean,
  val displayedCustomerRankNameEnglish: String,
  val displayedCustomerRankNameJapanese: String,
)

/** design.merchantSection { id items(first: 20) { nodes { id title link } } }. */
data class MerchantSectionSetting(
  val id: String,
  val items: Items,
) {
  data class Items(
    val nodes: List<Item>,
  )

  data class Item(
    val id: String,
    val title: String,
    val link: Url,
  )
}

/** design.cart: which cart sections show, and the checkout agreement. */
data class CartSetting(
  val id: String,
  val isDisplayEstimatedOrderPointEnabled: Boolean,
  val isDisplayReceipt: Boolean,
  val isDisplayNoshi: Boolean,
  val isDisplayNote: Boolean,
  val checkoutAgreement: CheckoutAgreement,
) {
  data class CheckoutAgreement(
    val id: String,
    val markdown: String,
    val isDisplay: Boolean,
  )
}

/** design.login { id isDisplaySocialLogin }. */
data class LoginSetting(
  val id: String,
  val isDisplaySocialLogin: Boolean,
)

/** design.uiConfiguration. */
data class UiConfigurationSetting(
  val id: String,
  val orderReturnExternalURL: Url?,
  val isAvailableCountriesSelectEnabled: Boolean,
  val isSearchBarDisplayed: Boolean,
  val searchTypes: List<SearchType>,
)
