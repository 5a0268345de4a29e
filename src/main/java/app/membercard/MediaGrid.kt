package app.membercard

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import app.design.BannerItem
import app.design.ButtonItem
import app.design.GifItem
import app.design.ImageItem
import app.design.LinkItem
import app.design.TextItem
import app.design.VideoItem
import app.screen.ScreenContext
import app.ui.compose.call

/**
 * The slides of a design page carousel (DestinationContentLambda kind 3), one per banner kind, in
 * the compiled form that kind calls; [imageRatio] is the carousel's height to width ratio. The
 * design page is job 2 (issue 6 draws the slides); until then they are empty.
 */
object MediaGrid {
    @JvmStatic
    fun bannerSlide(screenContext: ScreenContext, item: BannerItem, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun videoSlide(screenContext: ScreenContext, item: VideoItem, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun imageSlide(screenContext: ScreenContext, item: ImageItem, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun gifSlide(screenContext: ScreenContext, item: GifItem, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun textSlide(item: TextItem, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun linkSlide(screenContext: ScreenContext, item: LinkItem, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }

    @JvmStatic
    fun buttonSlide(screenContext: ScreenContext, item: ButtonItem, imageRatio: Double, composer: Composer, changed: Int) = composer.call(changed) { Box {} }
}
