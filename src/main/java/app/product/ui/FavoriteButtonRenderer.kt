/*
 * Renders a tap target that toggles a product's favorite state. The branch is chosen by
 * isFavorite() at composition time, and each branch binds a remove or add mutation for
 * productId(). A tap launches that mutation's execute() on a scope owned by this composition. Only
 * the add path also reports the product to the tracker before launching.
 */
package app.product.ui

import shopify.schema.ShopifyProductInput as AddFavoriteInput
import shopify.schema.ShopifyProductIdInput as RemoveFavoriteInput
import app.garrerex.AddFavoriteMutation
import app.garrerex.RemoveFavoriteMutation
import storefront.PriceInfo as StorefrontProduct
import backend.FlowOrchestrator as FavoriteButton
import app.membercard.boundOfflineMutation
import app.screen.ScreenContext
import app.screen.apiClient
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

context(screenContext: ScreenContext)
@Composable
fun renderFavoriteButton(
    modifier: Modifier = Modifier,
    garrerexProductFavoriteButton: FavoriteButton,
    storefrontProduct: StorefrontProduct,
    enabled: Boolean = true,
) {
    // The scope follows this composable's lifetime, so a pending execute() is cancelled if the
    // button leaves the composition.
    val scope = rememberCoroutineScope()

    // Already a favorite, so the bound mutation removes it. Nothing here flips the branch; the
    // button switches only when isFavorite() reports differently on a later recomposition.
    if (garrerexProductFavoriteButton.isFavorite()) {
        val save = boundOfflineMutation(
            apiClient,
            RemoveFavoriteMutation(
                RemoveFavoriteInput(
                    shopifyProductID = garrerexProductFavoriteButton.productId(),
                ),
            ),
            remember { {} },
            null,
            remember { {} },
            remember { {} },
            remember { {} },
        )
        IconButton(
            onClick = { scope.launch { save.execute() } },
            modifier = modifier,
        ) {
            FavoriteIcon(garrerexProductFavoriteButton, selected = true, enabled = enabled)
        }
    } else {
        // Read during composition rather than inside onClick, so the tap handler uses the value
        // captured here.
        val track = tracking.current()
        val save = boundOfflineMutation(
            apiClient,
            AddFavoriteMutation(
                AddFavoriteInput(
                    shopifyProductID = garrerexProductFavoriteButton.productId(),
                ),
            ),
            remember { {} },
            null,
            remember { {} },
            remember { {} },
            remember { {} },
        )
        IconButton(
            onClick = {
                track.favorited(storefrontProduct)
                scope.launch { save.execute() }
            },
            modifier = modifier,
        ) {
            FavoriteIcon(garrerexProductFavoriteButton, selected = false, enabled = enabled)
        }
    }
}
