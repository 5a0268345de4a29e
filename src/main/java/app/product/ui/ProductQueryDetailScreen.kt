package app.product.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.apollo.SuccessState
import app.config.LocalAppConfiguration
import app.garrerex.RestockPageQuery
import app.membercard.PageTitle
import app.membercard.PageTopBar
import app.membercard.rememberResponse
import app.navigation.Product
import app.navigation.ProductRestock
import app.product.Id
import app.screen.ScreenContext
import app.storefront3.VariantImageQuery
import app.ui.actions.ActionCallbacks
import app.ui.collection.CollectionContentRenderer
import app.ui.compose.call
import com.apollographql.apollo.cache.normalized.FetchPolicy

/** The restock page's storefront answer and its variant, by the names CollectionContentRenderer reads them under. */
typealias ImageResult = VariantImageQuery.Data
typealias RemoteImage = VariantImageQuery.Variant

/**
 * The restock request page (ProductRestock, ScreenLambda kind 17): the first commit's
 * CollectionContentRenderer variant 4 under the page's top bar, on the backend's restock state of
 * the variant that the route names (RestockPageQuery) and the storefront's variant with its image;
 * a tap on the variant opens its product.
 */
object ProductQueryDetailScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, route: ProductRestock, composer: Composer, changed: Int) = composer.call(changed) {
        val restock = rememberResponse(screenContext.client, remember(route) { RestockPageQuery(route.productShopifyApiId, route.productVariantShopifyApiId) }, FetchPolicy.NetworkFirst)
        val variant = rememberResponse(screenContext.storefrontClient, remember(route) { VariantImageQuery(route.productVariantShopifyApiId) })
        val callbacks = remember(screenContext, route) { ActionCallbacks { screenContext.navController.navigate(Product(Id(route.productShopifyApiId))) } }
        val configuration = LocalAppConfiguration.current
        val content = remember(restock, variant, screenContext, configuration, route, callbacks) {
            CollectionContentRenderer(restock, variant, screenContext, configuration, route, callbacks)
        }
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(((variant as? SuccessState)?.data as? ImageResult)?.image?.title) } }) { padding ->
            Box(Modifier.padding(padding)) { content() }
        }
    }
}
