package app.membercard

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import app.garrerex.MobileAppDesignPageBlockCarouselBannerWebNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerDesignPageNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerPageNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerCollectionNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerResourcePageNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerPlainNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerProductNode
import app.screen.ScreenContext
import app.ui.compose.call

/**
 * The slides of a design page carousel (DestinationContentLambda kind 3), one per banner kind, in
 * the compiled form that kind calls (web, product, collection, app page, plain, resource page and
 * design page banners); [imageRatio] is the carousel's height to width ratio. The
 * design page is job 2 (issue 6 draws the slides); until then they are empty.
 */
object MediaGrid {
    @JvmStatic
    fun bannerSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerWebNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun videoSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerProductNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun imageSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerCollectionNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun gifSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerPageNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun textSlide(item: MobileAppDesignPageBlockCarouselBannerPlainNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun linkSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerResourcePageNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun buttonSlide(screenContext: ScreenContext, item: MobileAppDesignPageBlockCarouselBannerDesignPageNode, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }
}
