/*
 * Lays out the variant picker screen: a scrolling list of variant rows, then a bottom panel with a
 * quantity selector and one action block. Each row is drawn by a fresh ProductVariantLambda given
 * the same list, flags, selection and callbacks, so the rows and the panel read the same selection
 * state. Which action block appears depends on whether a variant is selected, whether that variant
 * is available, whether the list is selectable and whether the product as a whole is for sale.
 * Callers pass the scaffold padding to invoke.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.garrerex.AppConfiguration
import app.cart.SelectedVariant
import app.orders.ui.Product
import app.product.ui.fillHeight
import app.productvariants.ProductVariantsComposables
import app.storefront2.ScreenContext
import app.theme.AppColors

/**
 * Holds the product, the current selection and every callback the screen needs; it keeps no state
 * of its own, so a new selection must come back in through a new instance or a recomposition.
 */
class ProductVariantsContent(
    private val variant: Product,
    private val selectable: Boolean,
    private val onSelect: (String) -> Unit,
    private val selectedState: SelectedVariant?,
    private val priceFormatter: AppConfiguration,
    private val maxQuantity: Int,
    private val onQuantityChange: (Int) -> Unit,
    private val stockInfo: ScreenContext,
    private val onRestock: (String?) -> Unit,
    private val deliveryGroup: String,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background, RectangleShape)
                .padding(paddingValues),
        ) {
            HorizontalDivider()
            LazyColumn(modifier = Modifier.fillHeight(1f)) {
                // A new ArrayList copy is built whenever this list content runs, because the row
                // renderer takes an ArrayList.
                val variants = ArrayList(variant.variants)
                // Each item builds a row renderer and calls it at once with the item scope and its
                // index.
                items(variants.size) { index ->
                    ProductVariantLambda(variants, selectable, onSelect, selectedState, priceFormatter)(this, index)
                }
            }
            Column(
                modifier = Modifier
                    .background(Color.White, RectangleShape)
                    .padding(bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                HorizontalDivider()
                ProductVariantsComposables.QuantitySelector(
                    selectedState = selectedState,
                    maxQuantity = maxQuantity,
                    onQuantityChange = onQuantityChange,
                )
                HorizontalDivider()
                // Decision table: a selected, available variant gets the restock sheet; a
                // selected, unavailable variant gets a restock alert when the list is selectable
                // and a sold-out notice otherwise; with no selection, the product's own
                // availability chooses between the cart dialog and a restock alert.
                if (selectedState != null) {
                    if (selectedState.isAvailable()) {
                        // The first tag with this prefix wins. Every occurrence of the prefix is
                        // removed, so "Garrerex:DeliveryGroup:Frozen" gives "Frozen". With no such
                        // tag, the name is empty.
                        val deliveryGroupTag = variant.tags
                            .firstOrNull { it.startsWith("Garrerex:DeliveryGroup:") }
                        val deliveryGroupName =
                            deliveryGroupTag?.replace("Garrerex:DeliveryGroup:", "") ?: ""
                        // The sheet's click always reports null to onRestock, and maxQuantity is
                        // passed through as the quantity.
                        ProductVariantsComposables.ProductRestockSheet(
                            stockInfo = stockInfo,
                            selected = selectedState,
                            deliveryGroupName = deliveryGroupName,
                            quantity = maxQuantity,
                            onClick = { onRestock(null) },
                        )
                    } else if (selectable) {
                        // The screen's delivery group string is passed as the restock key,
                        // together with the selected variant's id.
                        ProductVariantsComposables.RestockAlert(
                            stockInfo = stockInfo,
                            addToCartRestockKey = deliveryGroup,
                            variantId = selectedState.variantId(),
                        )
                    } else {
                        ProductVariantsComposables.SoldOutNotice()
                    }
                } else {
                    if (variant.availableForSale) {
                        ProductVariantsComposables.CartAlertDialog(
                            stockInfo = stockInfo,
                        )
                    } else {
                        // With no variant chosen, the restock alert gets no variant id.
                        ProductVariantsComposables.RestockAlert(
                            stockInfo = stockInfo,
                            addToCartRestockKey = deliveryGroup,
                            variantId = null,
                        )
                    }
                }
            }
        }
    }
}
