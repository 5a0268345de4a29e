/*
 * Shows filter items and product items as lazy vertical lists, giving each card the shared screen
 * context with its item.
 */
package app.product

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.graphql.FilterItem
import app.graphql.ProductItem
import app.membercard.ScreenContext
import app.product.ui.FilterItemCard
import app.product.ui.ProductItemCard

@Composable
fun MobileFilterContentList(
    items: List<FilterItem>,
    itemContent: ScreenContext
) {
    LazyColumn {
        // Items are addressed by index, so each card gets the list element at that position.
        items(items.size) {
            FilterItemCard(
                itemContent,
                items[it]
            )
        }
    }
}

@Composable
fun ProductItemContentList(
    items: List<ProductItem>,
    itemContent: ScreenContext
) {
    LazyColumn {
        items(items.size) {
            ProductItemCard(
                itemContent,
                items[it]
            )
        }
    }
}
