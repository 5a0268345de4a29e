/*
 * Draws one catalog row for a product: a clickable column whose row splits its width 0.2/0.5/0.3
 * between the image, the vendor and title text, and a trailing status or price label, followed by
 * a divider. The trailing label is chosen in order: sold out wins over any price, then a price
 * drop, then the plain price. Every price shown is the range's maximum, formatted and passed along
 * with the currency-code setting. hasPriceDrop decides the middle case by comparing the price
 * range with the compare-at range.
 */
package app.product.ui

import app.config.LocalAppConfiguration
import app.strings.Strings as TranslationKey
import app.membercard.ShopifyTheme
import a6.ProductNodeResponse as TrackEntry
import app.screen.ScreenContext
import app.config.catalog
import app.screen.openProduct
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

context(screenContext: ScreenContext)
@Composable
fun render(storefrontProduct: TrackEntry) {

    // Catalog settings gate the vendor line, sale highlighting and currency code below, and are
    // read once per composition.
    val config = LocalAppConfiguration.current.catalog

    // The whole card, divider included, opens the product when tapped.
    Column(modifier = Modifier.fillMaxWidth().clickable { openProduct(storefrontProduct) }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The image slot takes 0.2 of the row weight. With no featured image the box stays
            // empty, so the text and price keep their positions.
            Box(
                modifier = Modifier.size(84.dp).padding(horizontal = 16.dp, vertical = 12.dp).weight(0.2f),
                contentAlignment = Alignment.Center,
            ) {
                storefrontProduct.featuredImage?.let { ProductImage(it.image.url) }
            }
            val bodyStyle = ShopifyTheme.typography.bodyMedium
            Column(modifier = Modifier.padding(vertical = 16.dp).alignByBaseline().weight(0.5f)) {
                // The vendor line and its 4dp gap appear only when showVendor is enabled; the
                // title below always renders.
                if (config.productCard.showVendor) {
                    Text(
                        text = storefrontProduct.vendor,
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                        style = ShopifyTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
                // The title is dimmed to 60% of the current content color and clipped to one line,
                // so long names keep the row to a single line.
                Text(
                    text = storefrontProduct.title,
                    color = LocalContentColor.current.copy(alpha = 0.6f),
                    overflow = TextOverflow.Clip,
                    maxLines = 1,
                    style = bodyStyle,
                )
            }
            // Sold-out status is checked first, so an unavailable product shows no price even when
            // it has a price drop.
            if (!storefrontProduct.availableForSale) {
                Text(
                    text = TranslationKey.ProductUseCaseSoldOut.toString(),
                    modifier = Modifier.padding(end = 16.dp).wrapContentWidth(Alignment.End).weight(0.3f),
                    color = LocalContentColor.current.copy(alpha = 0.3f),
                )
            } else if (storefrontProduct.hasPriceDrop()) {
                // Both sale branches show the same text; only the color differs, using secondary
                // when highlighting is on.
                if (config.productCard.highlightSalePrice) {
                    Text(
                        text = PriceLabel.format(
                            PriceFormatter.format(storefrontProduct.priceRange.maxVariantPrice),
                            config.productCard.showCurrencyCode,
                        ),
                        modifier = Modifier.padding(end = 16.dp).wrapContentWidth(Alignment.End).weight(0.3f),
                        color = ShopifyTheme.colorScheme.secondary,
                        style = bodyStyle,
                    )
                } else {
                    Text(
                        text = PriceLabel.format(
                            PriceFormatter.format(storefrontProduct.priceRange.maxVariantPrice),
                            config.productCard.showCurrencyCode,
                        ),
                        modifier = Modifier.padding(end = 16.dp).wrapContentWidth(Alignment.End).weight(0.3f),
                        color = LocalContentColor.current,
                        style = bodyStyle,
                    )
                }
            } else {
                Text(
                    text = PriceLabel.format(
                        PriceFormatter.format(storefrontProduct.priceRange.maxVariantPrice),
                        config.productCard.showCurrencyCode,
                    ),
                    modifier = Modifier.padding(end = 16.dp).wrapContentWidth(Alignment.End).weight(0.3f),
                    style = bodyStyle,
                )
            }
        }
        HorizontalDivider()
    }
}

// True when either end of the price range lies below the compare-at price range.
fun TrackEntry.hasPriceDrop(): Boolean {
    // Unparseable amounts fall back to 0.0. Because each price is compared by less-than against
    // its compare-at value, an unparseable compare-at amount never counts as a drop for a
    // non-negative price.
    val variant = PriceFormatter.format(priceRange.minVariantPrice).amount.toDoubleOrNull() ?: 0.0
    val config = PriceFormatter.format(compareAtPriceRange.minVariantPrice).amount.toDoubleOrNull() ?: 0.0
    val maxVariant = PriceFormatter.format(priceRange.maxVariantPrice).amount.toDoubleOrNull() ?: 0.0
    val maxConfig = PriceFormatter.format(compareAtPriceRange.maxVariantPrice).amount.toDoubleOrNull() ?: 0.0
    // For example, a price range of 8 to 12 against a compare-at range of 10 to 12 gives 8 < 10,
    // so the result is true even though the maxima match.
    return variant < config || maxVariant < maxConfig
}
