/*
 * Renders one row of a product variant list: an optional thumbnail, the title, a stock label, the
 * option values and, for selectable rows, the price. The class holds the whole variant list and
 * the screen's flags, and each call to invoke draws the entry at one index, so a lazy list can
 * create it per item and call it straight away. A tap passes the variant id to the onSelect
 * callback, and the row does nothing else with it. The row shows the current selection but never
 * changes it.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.garrerex.AppConfiguration
import app.cart.SelectedVariant
import app.orders.ui.ProductVariant2
import app.product.ui.VariantThumbnail
import app.product.ui.formatPrice
import app.product.ui.toMoney
import app.theme.AppColors
import app.theme.Strings
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ProductVariantLambda(
    private val variants: ArrayList<ProductVariant2>,
    private val selectable: Boolean,
    private val onSelect: (String) -> Unit,
    private val selectedState: SelectedVariant?,
    private val priceFormatter: AppConfiguration,
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie in 0 until variants.size, which items(variants.size) in the caller
        // supplies; any other index throws.
        val variant = variants[index]
        // A row can be tapped when the variant is in stock, or when the whole list is selectable;
        // for example, availableForSale false with selectable true still gives a tappable row,
        // labelled as restock.
        val variantSelectable = variant.availableForSale || selectable
        // Remembered per item position so each row keeps its own interaction source across
        // recompositions; with indication set to null the tap draws no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(Color.White, RectangleShape)
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp)
                .alpha(if (variantSelectable) 1f else 0.4f)
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Rows that cannot be selected still receive the click, shown at 0.4 alpha,
                    // but this guard drops it.
                    if (variantSelectable) onSelect(variant.id)
                },
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A variant with no image URL gets no thumbnail, so its row shows no selected
            // highlight even when it is the chosen one.
            val imageUrl = variant.image?.image?.url
            if (imageUrl != null) {
                val selectedId = selectedState?.variantId()
                // With no selection, or a selection with no id, nothing is marked as selected.
                val isSelected = if (selectedId == null) false else variant.id == selectedId
                VariantThumbnail(imageUrl = imageUrl, selected = isSelected)
            }

            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = androidx.compose.foundation.layout.a_2.g(Modifier.weight(1f, true), 2),
                ) {
                    Text(
                        text = variant.title,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = w1.j_2.h),
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        val availability = if (variant.availableForSale) {
                            Strings.ProductVariantsProductVariantAvailable.toString()
                        } else if (selectable) {
                            Strings.ProductVariantsProductVariantRestock.toString()
                        } else {
                            Strings.ProductVariantsProductVariantSoldout.toString()
                        }
                        Text(
                            text = availability,
                            color = AppColors.secondaryText,
                            style = MaterialTheme.typography.bodySmall,
                        )

                        // The selected options are stored as a JSON array of strings
                        val optionsJson = variant.selectedOptions?.value
                        if (optionsJson != null) {
                            // Only the decode is wrapped, so malformed JSON hides the options line
                            // and passes the error on instead of crashing the row.
                            runCatching {
                                Json.decodeFromString(ListSerializer(String.serializer()), optionsJson)
                            }.onSuccess { options ->
                                o0.X_2.c(null) {
                                    options.forEach { option -> Text(option) }
                                }
                            }.onFailure { error ->
                                Kc.b_2.a.a(error)
                            }
                        }
                    }
                }

                // Rows that cannot be selected show no price at all.
                if (variantSelectable) {
                    Column(
                        modifier = androidx.compose.foundation.layout.a_2.g(
                            androidx.compose.foundation.layout.a_2.p(Modifier),
                            1,
                        ),
                        horizontalAlignment = Alignment.End,
                    ) {
                        val price = variant.price
                        val priceMoney = toMoney(price)
                        val compareAtPrice = variant.compareAtPrice
                        val compareAtAmount = if (compareAtPrice != null) toMoney(compareAtPrice).amount else null
                        val priceAmount = priceMoney.amount
                        // An unparsable price counts as 0.0, and a missing or unparsable
                        // compare-at price also counts as 0.0, so it never wins the comparison
                        // below.
                        val priceValue = priceAmount.toDoubleOrNull() ?: 0.0
                        var compareAtValue = 0.0
                        if (compareAtAmount != null) {
                            val parsed = compareAtAmount.toDoubleOrNull()
                            if (parsed != null) {
                                compareAtValue = parsed
                            }
                        }
                        val productSetting = priceFormatter.productSetting
                        // A sale is shown only when the price is below the compare-at price and
                        // the setting allows it; for example, price 80.00 with compare-at 100.00
                        // shows 100.00 struck through above 80.00 in the sale colour, while price
                        // 80.00 with no compare-at price gives 80 < 0, which is false, so only
                        // 80.00 is shown.
                        if (priceValue < compareAtValue && productSetting.showCompareAtPrice) {
                            if (productSetting.showCompareAtPrice) {
                                if (compareAtPrice != null) {
                                    Text(
                                        text = formatPrice(toMoney(compareAtPrice), productSetting.currencyCode),
                                        style = MaterialTheme.typography.bodyMedium.copy(
                                            textDecoration = TextDecoration.LineThrough,
                                        ),
                                    )
                                }
                                Text(
                                    text = formatPrice(toMoney(price), productSetting.currencyCode),
                                    color = AppColors.salePrice,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        } else {
                            // The plain price path also covers a price equal to or above the
                            // compare-at price, and the case where the setting is off.
                            Text(
                                text = formatPrice(toMoney(price), productSetting.currencyCode),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
        }
        // The divider is drawn after the row inside invoke, so every item, including the last,
        // ends with one.
        HorizontalDivider()
    }
}
