/*
 * Shows a signed-in customer's favourite products as a tappable two-column grid. show reads the
 * storefront token and branches three ways. While the token still holds the ProfileCard.UNKNOWN
 * start value, nothing is drawn. A null token shows a log-in prompt. Any other token starts a
 * two-stage fetch: first the favourite ids from the app backend, network first, and then, only
 * when that list is non-empty, ProductsByIdsQuery against the storefront client, built from those
 * ids and the observed country and language. Each cell navigates to the Product route for its id.
 */
package app.membercard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.garrerex.FavoriteProductsQuery
import app.navigation.FavoriteProductsRoute
import app.navigation.Product
import app.product.ui.ErrorBanner
import app.product.ui.PriceLabel
import app.product.ui.RemoteImage
import app.product.ui.country
import app.product.ui.language
import app.screen.ScreenContext
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.cache.normalized.FetchPolicy
import models.NodeListHolder
import storefront.ProductsByIdsQuery
import app.product.Id

/*
 * The Favourites tab (FavoriteProducts, RouteScreenContent case 4, whose call line names a
 * FavoriteProductsScreens that the first commit has nowhere): the logged-in customer's favourite
 * products as the backend holds them (the product page's favourite button changes them), drawn
 * from the storefront's ProductsByIds in a two-column grid (image, title, price); a product opens
 * its page. A guest is asked to log in.
 */
object FavoriteProductsScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: FavoriteProductsRoute, composer: Composer, changed: Int) = composer.call(changed) {
        // The flow is remembered per screenContext so recomposition keeps the same source, and
        // collecting it starts from ProfileCard.UNKNOWN so the first frame differs from the null
        // guest state.
        val token by remember(screenContext) { screenContext.storefrontDataRepository.token }.collectAsState(ProfileCard.UNKNOWN)
        // Country and language are remember keys for the product query below, so a change to
        // either builds a new ProductsByIdsQuery.
        val country = screenContext.country.observe()
        val language = screenContext.language.observe()
        Scaffold(topBar = { PageTopBar(route.backButtonEnabled, screenContext) { PageTitle(Strings.FavoriteProductsNavigationTitle.toString()) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                when (token) {
                    // Nothing is drawn until the repository emits, so the log-in prompt does not
                    // appear for a customer whose token is still unknown.
                    ProfileCard.UNKNOWN -> Unit
                    null -> LoginPrompt(screenContext, Strings.FavoriteProductsLogin.toString())
                    else -> {
                        // The favourites change on product pages: each visit asks the backend again.
                        val favorites = rememberResponse(screenContext.client, FavoriteProductsQuery, FetchPolicy.NetworkFirst)
                        (favorites as? ErrorState)?.let { ErrorBanner(screenContext, it.error) }
                        // While the favourites query is loading or failed, or returns another data
                        // type, this returns from the Column. The error banner above is already
                        // drawn, but the empty text, the second query and the grid are not.
                        val ids = ((favorites as? SuccessState)?.data as? FavoriteProductsQuery.Data)?.productIds ?: return@Column
                        // An empty id list stops here with the empty-state text, so the storefront
                        // is never asked for zero ids.
                        if (ids.isEmpty()) {
                            Text(Strings.FavoriteProductsEmpty.toString(), Modifier.padding(16.dp))
                            return@Column
                        }
                        // A new query object is made only when ids, country or language change, so
                        // recomposition passes the same instance to rememberResponse.
                        val products = rememberResponse(screenContext.storefrontClient, remember(ids, country, language) { ProductsByIdsQuery(ids.map(::Id), country, language) })
                        (products as? ErrorState)?.let { ErrorBanner(screenContext, it.error) }
                        // Null nodes and nodes without productPrice are dropped, so the grid can
                        // have fewer cells than there are ids. While the storefront is loading or
                        // failed, the list is empty and the grid shows nothing.
                        val nodes = ((products as? SuccessState)?.data as? NodeListHolder)?.nodes.orEmpty().mapNotNull { it?.productPrice }
                        LazyVerticalGrid(
                            GridCells.Fixed(2),
                            contentPadding = PaddingValues(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            items(nodes, key = { it.id }) { product ->
                                Column(Modifier.clickable { screenContext.navController.navigate(Product(Id(product.id))) }, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                    // The image is cropped to a square cell. A product without a
                                    // featured image passes a null url.
                                    RemoteImage(product.featuredImage?.url?.value, Modifier.fillMaxWidth().aspectRatio(1f), ContentScale.Crop)
                                    Text(product.title, style = MaterialTheme.typography.bodyMedium)
                                    // Only the range's minimum variant price is shown, so a
                                    // product with several prices shows its cheapest.
                                    Text(PriceLabel.format(product.priceRange.minVariantPrice, false), style = MaterialTheme.typography.bodyMedium)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
