package app.membercard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.ShopifyPendingPointLogDetail
import app.navigation.ResourcePage
import app.garrerex.PendingPointLogDetailPageQuery
import app.garrerex.GarrerexResourcePageQuery
import app.screen.ScreenContext
import app.screen.client
import locals.LocalResourceRef
import app.ui.compose.call

/**
 * Screens that load a page by id and compose a top bar and content for it.
 */
object ListScreens {
    /** Screen showing pending point log details. Delegates to ListItemTopBar and ListItemBody. */
    context(screenContext: ScreenContext)
    @Composable
    fun ListItemContent(p: ShopifyPendingPointLogDetail) {
        val appConfig = LocalResourceRef.current.config
        // Fetched by pendingPointLogDetailId. Only the body gets the response; the top bar gets
        // the config alone.
        val response = rememberResponse(client, PendingPointLogDetailPageQuery(p.pendingPointLogDetailId))
        Scaffold(
        topBar = { ListItemTopBar(appConfig, screenContext) },
        content = { ListItemBody(response, appConfig, screenContext) }
        )
    }

    /** ListItemContent as ScreenLambda's call line names it. */
    @JvmStatic
    fun Content(screenContext: ScreenContext, p: ShopifyPendingPointLogDetail, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.call(changed) { with(screenContext) { ListItemContent(p) } }

    /** Resource page screen. Delegates to TitleSectionTopBar and TitleSectionBody. */
    @JvmStatic
    context(screenContext: ScreenContext)
    @Composable
    fun TitleSection(p: ResourcePage) {
        // Fetched by resourcePageId. The top bar and the body share this single response.
        val response = rememberResponse(client, GarrerexResourcePageQuery(p.resourcePageId))
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { TitleSectionTopBar(response, p, screenContext) },
            content = { TitleSectionBody(response, screenContext, it) }
        )
    }
}
