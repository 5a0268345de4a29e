package app.garrerex

import app.graphql.model.ShopConfig
import java.util.Locale

/**
 * The app config (the GarrerexApp query's mobile app) as the screens read it: [tabState] holds the
 * footer tabs in their order; the first is the home page.
 */
class ResourceRef(val mobileApp: ShopConfig) {
    @JvmField
    val tabState = TabState(mobileApp.footerTabs.nodes)

    class TabState(@JvmField val tabs: List<FooterTabData>)

    /** The app config, as the pending point log page reads it. */
    val config: ShopConfig get() = mobileApp

    /** The product page's settings (the design's product settings), as ProductPageSections reads them. */
    val setting: ProductPageSetting get() = ProductPageSetting(ProductPageContact(mobileApp.design.product))

    /** The product page's add-to-cart button (the design's button titles). */
    val cart: ProductPageCart
        get() = ProductPageCart(mobileApp.designButton.let { if (Locale.getDefault().language == "en") it.addToCartButtonTitleEnglish else it.addToCartButtonTitleJapanese })

    /** The product page's recommendation section's titles. */
    val recommendationTitle: RecommendationTitle
        get() = mobileApp.designProductRecommendation.let { RecommendationTitle(it.recommendationTitleJapanese, it.recommendationTitleEnglish) }

    class ProductPageSetting(val contact: ProductPageContact)

    /**
     * [value]: the chat contact's text, empty when the design does not show the chat;
     * [showDescription]: the vendor line; [showCompareAtPrice]: the compare-at price beside a sale
     * price; [showCurrencyCode]: the currency code after prices (the design has no such setting).
     */
    class ProductPageContact(product: ProductSetting) {
        val value: String = if (product.isDisplayChannelTalk) product.channelTalkDescription else ""
        val showDescription: Boolean = product.isDisplayVendor
        val showCompareAtPrice: Boolean = product.isDisplayComparedAtPrice
        val showCurrencyCode: Boolean = false
    }

    class ProductPageCart(val addToCartText: String)

    class RecommendationTitle(val titleJa: String, val titleEn: String)

    companion object {
        fun of(data: FooterState) = ResourceRef(data.viewer.application.mobileApp)
    }
}
