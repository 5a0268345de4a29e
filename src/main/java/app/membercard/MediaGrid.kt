package app.membercard

import analytics.events.TapDesignBlock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import app.garrerex.IdUrl
import app.garrerex.MobileAppDesignPageBlockCarouselBannerWebNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerDesignPageNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerPageNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerCollectionNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerResourcePageNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerPlainNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerProductNode
import app.navigation.Account.INSTANCE as Account
import app.navigation.Announcements
import app.navigation.Cart
import app.navigation.FavoriteProductsRoute
import app.navigation.SearchRoute.INSTANCE as SearchRoute
import app.product.raffle.ActionDispatcher
import app.product.ui.RemoteImage
import app.screen.ScreenContext
import app.ui.compose.call
import app.ui.platform.UriOpener
import shopify.schema.PageKindType

/**
 * The slides of a design page carousel (DestinationContentLambda kind 3), one per banner kind, in
 * the compiled form that kind calls (web, product, collection, app page, plain, resource page and
 * design page banners); [imageRatio] is the carousel's height to width ratio, which the carousel
 * gives its pages. Each slide is the banner's image; a tap opens what the banner links to, through
 * ActionDispatcher, tracked with the banner's analytics key; an app page banner opens the page of
 * its kind (shopify.schema.PageKindType). Plain banners open nothing.
 */
object MediaGrid {
    /** ActionDispatcher's kinds for the banners' taps; any kind it does not list opens a product. */
    private const val OPEN_DESIGN_PAGE = 3
    private const val OPEN_COLLECTION = 8
    private const val OPEN_OUTSIDE = 13
    private const val OPEN_RESOURCE_PAGE = 19
    private const val OPEN_WEB_VIEW = 25
    private const val OPEN_PRODUCT = -1

    @JvmStatic
    fun bannerSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerWebNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) {
        val uriHandler = LocalUriHandler.current
        val action = remember(item, screenContext, uriHandler) {
            screenContext.tracked(item.analyticsKey, if (item.isOpenExternalBrowser) ActionDispatcher(OPEN_OUTSIDE, UriOpener(uriHandler), item) else ActionDispatcher(OPEN_WEB_VIEW, screenContext, item))
        }
        BannerImage(item.id, item.image, action)
    }

    @JvmStatic
    fun videoSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerProductNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) {
        BannerImage(item.id, item.image, remember(item, screenContext) { screenContext.tracked(item.analyticsKey, ActionDispatcher(OPEN_PRODUCT, screenContext, item)) })
    }

    @JvmStatic
    fun imageSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerCollectionNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) {
        BannerImage(item.id, item.image, remember(item, screenContext) { screenContext.tracked(item.analyticsKey, ActionDispatcher(OPEN_COLLECTION, item, screenContext)) })
    }

    @JvmStatic
    fun gifSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerPageNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) {
        val route = when (item.pageKind) {
            PageKindType.SEARCH -> SearchRoute
            PageKindType.FAVORITE -> FavoriteProductsRoute(true)
            PageKindType.CART -> Cart(true)
            PageKindType.ANNOUNCEMENT -> Announcements(true)
            PageKindType.ACCOUNT -> Account
            PageKindType.UNKNOWN__ -> null
        }
        BannerImage(item.id, item.image, route?.let { remember(it, screenContext) { screenContext.tracked(item.analyticsKey) { screenContext.navController.navigate(it) } } })
    }

    @JvmStatic
    fun textSlide(item: MobileAppDesignPageBlockCarouselBannerPlainNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) {
        BannerImage(item.id, item.image, null)
    }

    @JvmStatic
    fun linkSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerResourcePageNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) {
        BannerImage(item.id, item.image, remember(item, screenContext) { screenContext.tracked(item.analyticsKey, ActionDispatcher(OPEN_RESOURCE_PAGE, screenContext, item)) })
    }

    @JvmStatic
    fun buttonSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerDesignPageNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) {
        BannerImage(item.id, item.image, remember(item, screenContext) { screenContext.tracked(item.analyticsKey, ActionDispatcher(OPEN_DESIGN_PAGE, screenContext, item)) })
    }
}

/** [action], run after the tap on a design block with [analyticsKey] is tracked (TapDesignBlock). */
internal fun ScreenContext.tracked(analyticsKey: String, action: () -> Any?): () -> Any? = {
    tracker.track(TapDesignBlock(analyticsKey))
    action()
}

/** A banner's image filling its page, tagged with the banner's id; tapping it runs [action]. */
@Composable
private fun BannerImage(id: String, image: IdUrl?, action: (() -> Any?)?) {
    val tapped = if (action != null) Modifier.clickable { action() } else Modifier
    Box(Modifier.fillMaxSize().testTag(id).then(tapped)) {
        RemoteImage(image?.url?.urlString, Modifier.fillMaxSize(), ContentScale.Crop)
    }
}
