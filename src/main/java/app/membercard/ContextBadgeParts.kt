package app.membercard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.coupon.CouponId
import app.garrerex.CollectionNodes
import app.garrerex.DesignPageBlock
import app.garrerex.DesignPageBlockCollectionsNode
import app.garrerex.DesignPageCarouselBannerNode
import app.garrerex.DesignPageQuery
import app.garrerex.GarrerexAppLogoQuery
import app.garrerex.MobileAppDesignPageBlockCollectionProducts2Node
import app.garrerex.MobileAppDesignPageBlockCollectionProductsNode
import app.garrerex.MobileAppDesignPageBlockCollections2Node
import app.garrerex.ResourceRef
import app.garrerex.ShopifyApiId
import app.garrerex.ViewerLogoData
import app.garrerex.content
import app.garrerex.items
import app.link.CollectionLink
import app.navigation.DesignPage
import app.navigation.DestinationContentLambda
import app.navigation.ScreenLambda
import app.product.Id
import app.product.raffle.ActionDispatcher
import app.product.ui.ErrorWithRetry
import app.product.ui.render
import app.product.ui.RemoteImage
import app.screen.ScreenContext
import app.state.FetchState
import app.ui.compose.composableAs
import storefront.CollectionImagesQuery
import storefront.CollectionProductsQuery

/*
 * The design page's parts (ContextBadge draws them): the cart icon, the top bar, and the content,
 * which shows the page's blocks in their order: carousels of banners, rows of collections, and a
 * collection's products.
 */

/** The page's id under the name ContextBadge reads. */
internal val DesignPage.designPageId: CouponId get() = designPageID

/** How many of a collection's products a collection products block shows. */
private const val BLOCK_PRODUCT_COUNT = 10

/** ActionDispatcher's kind that opens a collection's products from a [CollectionLink]. */
private const val OPEN_COLLECTION = 8

/**
 * The cart button at the top bar's end, drawn over the page (above the Scaffold that follows it);
 * its icon is [ContextBadgeScreen.icon] when one is set.
 */
@Composable
fun ContextIcon(show: Boolean, onCart: () -> Unit) {
    if (show) {
        IconButton(
            onClick = onCart,
            modifier = Modifier.zIndex(1f).fillMaxWidth().wrapContentWidth(Alignment.End).padding(top = 8.dp, end = 4.dp),
        ) {
            Icon(ContextBadgeScreen.icon ?: Icons.Filled.ShoppingCart, contentDescription = "Cart")
        }
    }
}

/**
 * The page's top bar: the app's logo on a page that shows the logo and the cart (Home), otherwise
 * the page's name; a back button when the page has one.
 */
@Composable
fun ContextBadgeTopBar(p: DesignPage, ref: ResourceRef, response: FetchState, screenContext: ScreenContext) {
    PageTopBar(p.backButtonEnabled, screenContext) {
        if (p.isAppLogoAndCartIcon) {
            AppLogo(screenContext)
        } else {
            val page = ((response as? SuccessState)?.data as? DesignPageQuery.Data)?.viewer?.application?.mobileApp?.designPage
            PageTitle(page?.name)
        }
    }
}

/** A page's top bar: its [title], and a back button when [backButtonEnabled]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PageTopBar(backButtonEnabled: Boolean, screenContext: ScreenContext, title: @Composable () -> Unit) {
    TopAppBar(
        title = title,
        navigationIcon = {
            if (backButtonEnabled) {
                IconButton(onClick = { screenContext.navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        },
        windowInsets = WindowInsets(0),
    )
}

/** A guest's prompt on a customer's page: [message] and the log-in button (the first commit's ButtonLabelContent). */
@Composable
fun LoginPrompt(screenContext: ScreenContext, message: String, modifier: Modifier = Modifier) {
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(message)
        androidx.compose.material3.Button({ screenContext.navController.navigate(app.navigation.ShopifyCustomerLoginKey.INSTANCE) }, Modifier.fillMaxWidth()) {
            app.mypage.ui.ButtonLabelContent(androidx.compose.ui.graphics.Color.Unspecified, 1)(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** A page's name in its top bar, once the page has loaded. */
@Composable
fun PageTitle(name: String?) {
    Text(name.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** The app's logo (the app asset of the backend), once it has loaded. */
@Composable
private fun AppLogo(screenContext: ScreenContext) {
    val logo = rememberResponse(screenContext.client, remember { GarrerexAppLogoQuery() })
    val url = ((logo as? SuccessState)?.data as? ViewerLogoData)?.viewer?.application?.appAsset?.appLogoURL
    RemoteImage(url?.urlString, Modifier.height(32.dp), ContentScale.Fit, "Logo")
}

/**
 * The page's content below the top bar: its blocks in order once the page has loaded, a progress
 * indicator until then, and the error with a retry when it fails. [padding] is the Scaffold's
 * content padding; only its top (the top bar's height) is taken, as the root Scaffold around the
 * navigation host already keeps the content off the system bars.
 */
@Composable
fun ContextBadgeContent(response: FetchState, screenContext: ScreenContext, padding: PaddingValues) {
    PageContent(response, screenContext, padding) { data ->
        val page = (data as DesignPageQuery.Data).viewer.application.mobileApp.designPage
        for (block in page.blocks.nodes) DesignPageBlockContent(block, screenContext)
    }
}

/**
 * A page's content below its top bar ([padding] is the Scaffold's): once [response] has loaded, a
 * scrolling column of what [blocks] draws from its data; a progress indicator until then; the
 * error with a retry when it fails.
 */
@Composable
fun PageContent(response: FetchState, screenContext: ScreenContext, padding: PaddingValues, blocks: @Composable (Any?) -> Unit) {
    val top = padding.calculateTopPadding()
    when (response) {
        is SuccessState -> Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = top, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            blocks(response.data)
        }
        is ErrorState -> ErrorWithRetry(screenContext, response, Modifier.fillMaxSize().padding(top = top))
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** One block of the page; a block of a kind this build does not know shows nothing. */
@Composable
private fun DesignPageBlockContent(block: DesignPageBlock, screenContext: ScreenContext) {
    when (block) {
        is DesignPageCarouselBannerNode -> CarouselBlock(block, screenContext)
        is DesignPageBlockCollectionsNode -> CollectionsBlock(block.title.takeIf { block.showsTitle }, block, screenContext)
        // The second collections block has no title of its own: a row like the first's, untitled.
        is MobileAppDesignPageBlockCollections2Node -> CollectionsBlock(
            null,
            remember(block) {
                DesignPageBlockCollectionsNode(
                    block.__typename, block.id.value, CollectionNodes(ArrayList(block.collectionWithoutStorefrontAPIs.nodes)),
                    "", block.showsTitle, block.analyticsKey,
                )
            },
            screenContext,
        )
        is MobileAppDesignPageBlockCollectionProductsNode ->
            CollectionProductsBlock(block.collectionWithoutStorefrontAPI, block.showsTitle, block.title, screenContext)
        // The second collection products block has no title of its own: it shows its collection's.
        is MobileAppDesignPageBlockCollectionProducts2Node ->
            CollectionProductsBlock(block.collectionWithoutStorefrontAPI, block.showsTitle, null, screenContext)
        else -> Unit
    }
}

@Composable
private fun BlockTitle(title: String) {
    Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
}

/**
 * A carousel: a pager of the banners, as tall as the block's image ratio makes them; each page is
 * DestinationContentLambda kind 3 (MediaGrid's slide of the banner's kind). Every page is composed,
 * so all the banners' images load at once.
 */
@Composable
private fun CarouselBlock(block: DesignPageCarouselBannerNode, screenContext: ScreenContext) {
    val count = block.content.items.size
    if (count == 0 || block.imageRatio <= 0.0) return
    val pagerState = rememberPagerState { count }
    val page = composableAs<@Composable PagerScope.(Int) -> Unit>(rememberComposableLambda(-1453011236, true, DestinationContentLambda(3, screenContext, block)))
    HorizontalPager(
        pagerState,
        Modifier.fillMaxWidth().aspectRatio((1 / block.imageRatio).toFloat()),
        beyondViewportPageCount = count - 1,
        pageContent = page,
    )
}

/**
 * A row of collections: each card is ScreenLambda's collection row item (a rounded card, the
 * placeholder until the image has loaded) with the collection's image over it and its title below;
 * a tap opens the collection's products, tracked with the block's analytics key. The titles and
 * images come from the storefront (CollectionImagesQuery).
 */
@Composable
private fun CollectionsBlock(title: String?, block: DesignPageBlockCollectionsNode, screenContext: ScreenContext) {
    val collections = remember(block) { block.collectionWithoutStorefrontAPIs.nodes.filterIsInstance<ShopifyApiId>() }
    val query = remember(collections) { CollectionImagesQuery(collections.map { Id(it.shopifyAPIID) }) }
    val response = rememberResponse(screenContext.storefrontClient, query)
    val loaded = ((response as? SuccessState)?.data as? CollectionImagesQuery.Data)?.nodes
        ?.mapNotNull { it?.onCollection }?.associateBy { it.id }.orEmpty()
    val card = composableAs<@Composable LazyItemScope.(Int) -> Unit>(rememberComposableLambda(1150413390, true, ScreenLambda(block, 27)))
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        title?.let { BlockTitle(it) }
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            items(collections.size) { index ->
                val collection = collections[index]
                val storefront = loaded[collection.shopifyAPIID]
                val open = remember(collection, screenContext) {
                    screenContext.tracked(block.analyticsKey, ActionDispatcher(OPEN_COLLECTION, CollectionLink { collection.shopifyAPIID }, screenContext))
                }
                Column(Modifier.width(140.dp).clickable { open() }) {
                    Box {
                        card(index)
                        RemoteImage(storefront?.image?.url?.urlString, Modifier.matchParentSize().clip(RoundedCornerShape(4)), ContentScale.Crop)
                    }
                    Text(storefront?.title.orEmpty(), Modifier.padding(top = 4.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/**
 * A collection's first products, as product cards (ProductCardRenderer) from the storefront
 * (CollectionProductsQuery), under the block's title, or the collection's when the block has none.
 */
@Composable
private fun CollectionProductsBlock(collection: ShopifyApiId, showsTitle: Boolean, title: String?, screenContext: ScreenContext) {
    val query = remember(collection) { CollectionProductsQuery(Id(collection.shopifyAPIID), BLOCK_PRODUCT_COUNT) }
    val response = rememberResponse(screenContext.storefrontClient, query)
    val loaded = ((response as? SuccessState)?.data as? CollectionProductsQuery.Data)?.collection
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showsTitle) (title ?: loaded?.title)?.let { BlockTitle(it) }
        for (product in loaded?.products?.nodes.orEmpty()) {
            with(screenContext) { render(product) }
        }
    }
}
