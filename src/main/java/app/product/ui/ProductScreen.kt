package app.product.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import androidx.compose.runtime.LaunchedEffect
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import app.garrerex.ProductRafflePageQuery
import app.membercard.PageTopBar
import app.membercard.RaffleScreens
import app.navigation.ProductRaffle
import androidx.compose.runtime.currentComposer
import app.navigation.Product
import app.navigation.ProductMedia
import app.product.Id
import app.screen.ScreenContext
import app.ui.compose.call
import query.rememberQuery
import result.Failure
import storefront.ProductRecommendationsQuery

/**
 * The product page (Product, app/navigation/ScreenLambda.kt kind 25): the first commit's
 * ProductPageSections.showProductPage for the route's product, or, for a product sold by raffle,
 * its raffle page (as the first commit's unbuilt ContentBlocks puts a raffle before the detail).
 */
object ContentBlocks {
    @JvmStatic
    fun Content(screenContext: ScreenContext, product: Product, composer: Composer, changed: Int) = composer.call(changed) {
        val id = product.productShopifyApiId.value
        // Asked once, past the cache: the product page's own queries follow the backend's record of the product there.
        var isRaffle by remember(id) { mutableStateOf(false) }
        LaunchedEffect(id) {
            isRaffle = runCatching {
                screenContext.client.query(ProductRafflePageQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly).doNotStore(true).execute().data?.raffle != null
            }.getOrDefault(false)
        }
        if (isRaffle) {
            RaffleScreens.show(screenContext, ProductRaffle(product.productShopifyApiId), currentComposer, 0)
        } else {
            showProductPage(screenContext, id)
        }
    }
}

/** The product's media as a pager with its position; a tap opens the media viewer (ProductMedia) at that image. */
@Composable
fun ProductGallery(screenContext: ScreenContext, productShopifyApiId: String, images: List<String?>) {
    if (images.isEmpty()) return
    val pagerState = rememberPagerState { images.size }
    Box(Modifier.fillMaxWidth()) {
        HorizontalPager(pagerState, Modifier.fillMaxWidth().aspectRatio(1f)) { page ->
            RemoteImage(
                images[page],
                Modifier.fillMaxSize().testTag("Product image ${page + 1}")
                    .clickable { screenContext.navController.navigate(ProductMedia(Id(productShopifyApiId), page)) },
                ContentScale.Crop,
            )
        }
        PagePosition(pagerState, Modifier.align(Alignment.BottomEnd).padding(12.dp))
    }
}

/** "2 / 3": the pager's page of its pages. */
@Composable
private fun PagePosition(pagerState: PagerState, modifier: Modifier) {
    Text(
        "${pagerState.currentPage + 1} / ${pagerState.pageCount}",
        modifier.background(MaterialTheme.colorScheme.surface.copy(alpha = 0.8f), RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * The media viewer (ProductMedia, RouteScreenContent case 10): the product's media full screen
 * from the route's index, paged, each image zoomed and moved with two fingers.
 */
object StateSections {
    @JvmStatic
    fun renderState(screenContext: ScreenContext, media: ProductMedia, composer: Composer, changed: Int) = composer.call(changed) {
        val query = ProductRecommendationsQuery(
            screenContext.country.observe(), screenContext.language.observe(), media.productShopifyApiId.value,
            screenContext.customer.observe()?.id ?: "",
        )
        val response = rememberQuery(screenContext.storefrontClient, query)
        val images = response.data?.product?.images.orEmpty()
        Scaffold(topBar = { PageTopBar(true, screenContext) {} }) { padding ->
            if (response is Failure) ErrorBanner(screenContext, response.error)
            if (images.isEmpty()) return@Scaffold
            val pagerState = rememberPagerState(initialPage = media.mediaIndex.coerceIn(0, images.lastIndex)) { images.size }
            Box(Modifier.fillMaxSize().padding(padding)) {
                HorizontalPager(pagerState, Modifier.fillMaxSize()) { page -> ZoomableImage(images[page], "Media ${page + 1}") }
                PagePosition(pagerState, Modifier.align(Alignment.BottomCenter).padding(16.dp))
            }
        }
    }
}

/** An image that two fingers zoom (up to 3x, the first commit's bound) and move: the zoomable library's. */
@Composable
private fun ZoomableImage(url: String?, tag: String) {
    RemoteImage(url, Modifier.fillMaxSize().testTag(tag).zoomable(rememberZoomState(maxScale = 3f)))
}
