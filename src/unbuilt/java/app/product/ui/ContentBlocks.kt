/*
 * Shows plain text in a box and picks a product screen from a fetched availability result.
 * renderResult queries by product id through the screen context's client and branches on the
 * response state. It shows nothing while the state is init or empty, and an error banner on
 * failure. On success it shows a raffle section, a sale screen, the detail screen or unavailable
 * content.
 */
package app.product.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.apollo.EmptyState
import app.apollo.ErrorState
import app.apollo.InitState
import app.apollo.SuccessState
import app.garrerex.IdOnly
import app.graphql.IdOnlyData
import app.navigation.Product
import app.navigation.ProductRaffle
import app.product.sale.ProductSaleScreen
import app.ui.compose.ProductRaffleSection
import app.ui.compose.ScreenContext
import app.ui.compose.rememberResponse

@Composable
fun renderText(
    content: String,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        Text(text = content)
    }
}

context(ScreenContext)
@Composable
fun renderResult(
    product: Product
) {
    when (val state = rememberResponse(client, IdOnly(product.id))) {
        is InitState -> {
            // No-op
        }
        is EmptyState -> {
            // No-op
        }
        is ErrorState -> {
            ErrorBanner(state.error)
        }
        is SuccessState -> {
            // The success payload is cast to IdOnlyData, so any other payload type throws a
            // ClassCastException here.
            val info = (state.data as IdOnlyData).node.product.detail.availability
            if (info.isAvailable) {
                // Whichever screen is chosen, it receives the product id.
                val raffleId = product.id
                val raffle = info.raffle
                // A raffle takes precedence over a sale. With neither, the plain detail screen is
                // shown.
                if (raffle != null) {
                    ProductRaffleSection(ProductRaffle(raffleId))
                } else if (info.sale != null) {
                    ProductSaleScreen(raffleId)
                } else {
                    ProductDetailScreen(raffleId)
                }
            } else {
                UnavailableContent()
            }
        }
    }
}
