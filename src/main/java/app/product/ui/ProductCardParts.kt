package app.product.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.graphql.models.ImageData
import app.graphql.models.MoneyFragment
import web.Url

/*
 * The pieces the product card (ProductCardRenderer) draws with: its image and its price label.
 */

/** A product image from its URL, cropped to the space it is given; empty until it has loaded. */
@Composable
fun ProductImage(url: Url) {
    RemoteImage(url.urlString, Modifier.fillMaxSize(), ContentScale.Crop)
}

/** The featured image's image fields (the card reads them as `featuredImage.image`). */
val ImageData.image: ImageData get() = this

/**
 * A price's MoneyV2 fields (amount and currency), as the product selections spread them; the
 * price range's prices here are already those fields.
 */
object PriceFormatter {
    fun format(price: MoneyFragment): MoneyFragment = price
}

/** A price as the shop shows it: the amount in its currency, e.g. ¥3,300, or ¥3,300 JPY with the code. */
object PriceLabel {
    fun format(price: MoneyFragment, showCurrencyCode: Boolean): String {
        val code = price.currencyCode.rawValue
        val amount = price.amount.toBigDecimalOrNull()
        // An amount that isn't a number, or a currency code Java doesn't know, shows as it came.
        val formatted = amount?.let { runCatching { formatCurrency(it, code) }.getOrNull() }
        val text = formatted ?: "${price.amount} $code"
        return if (showCurrencyCode && formatted != null) "$text $code" else text
    }
}
