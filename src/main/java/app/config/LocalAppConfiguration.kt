package app.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.garrerex.AppConfiguration
import locals.LocalResourceRef

/** The app's design settings (the app config's design), as the screens read them. */
object LocalAppConfiguration {
    val current: AppConfiguration
        @Composable @ReadOnlyComposable get() = LocalResourceRef.current.mobileApp.design
}

/** What the catalogue's product cards show (the design's product settings). */
class CatalogSettings(val productCard: ProductCardSettings)

/**
 * [showVendor]: the vendor above the title; [highlightSalePrice]: a dropped price in the sale
 * colour; [showCurrencyCode]: the currency code after the price (the design has no such setting).
 */
class ProductCardSettings(val showVendor: Boolean, val highlightSalePrice: Boolean, val showCurrencyCode: Boolean)

val AppConfiguration.catalog: CatalogSettings
    get() = CatalogSettings(ProductCardSettings(product.isDisplayVendor, product.isDisplayComparedAtPrice, false))
