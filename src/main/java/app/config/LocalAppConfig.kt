package app.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.garrerex.ResourceRef
import locals.LocalResourceRef

/** The app config as the variants sheet reads it (the design's product and button settings). */
object LocalAppConfig {
    val current: VariantsSheetConfig
        @Composable @ReadOnlyComposable get() = VariantsSheetConfig(LocalResourceRef.current)
}

class VariantsSheetConfig(private val ref: ResourceRef) {
    val store = Store(ref)

    /** The add-to-cart button's title in [language] (Japanese unless it is English). */
    fun addToCartButtonTitle(language: String): String =
        ref.mobileApp.designButton.let { if (language == "en") it.addToCartButtonTitleEnglish else it.addToCartButtonTitleJapanese }

    /** [deliveryGroup]: the cart line's delivery group (the design has none, so lines carry none). */
    class Store(ref: ResourceRef) {
        val settings = Settings(ref)
        val deliveryGroup: String = ""
    }

    /**
     * [productVariants].showVariantList: the sheet lists the variants with their images (the
     * design's productVariant.isDisplayImage) rather than an option menu each; [priceFormat]: the
     * currency code after prices (the design has no such setting).
     */
    class Settings(ref: ResourceRef) {
        val productVariants = ProductVariantsSettings(ref.mobileApp.design.product.productVariant.isDisplayImage)
        val priceFormat: Boolean = false
    }

    class ProductVariantsSettings(val showVariantList: Boolean)
}
