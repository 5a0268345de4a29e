package app.membercard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.apollo.SuccessState
import app.garrerex.CollectionPageBlock
import app.garrerex.IdUrl
import app.garrerex.MobileAppOfflineStoreNode
import app.garrerex.MobileAppResourcePageBlockWebNode
import app.garrerex.MobileAppResourcePageNode
import app.garrerex.ResourcePageBlockNode
import app.garrerex.ViewerRootData
import app.navigation.ResourcePage
import app.product.raffle.ActionDispatcher
import app.product.ui.RemoteImage
import app.product.ui.renderFragment
import app.screen.ScreenContext
import app.state.FetchState

/*
 * The resource page's parts (ListScreens.TitleSection draws them): the top bar with the page's
 * name, and the content: the resource pages' information banner, then the page's blocks in their
 * order, each its image and title, opening what it links to.
 */

/** The page's id under the name TitleSection reads. */
internal val ResourcePage.resourcePageId: String get() = resourcePageID

/** ActionDispatcher's kinds for the blocks' taps. */
private const val OPEN_DESIGN_PAGE = 3
private const val OPEN_OFFLINE_STORES = 4
private const val OPEN_RESOURCE_PAGE = 5
private const val OPEN_COLLECTION = 6
private const val OPEN_WEB_VIEW = 7

/** The page's top bar: its name, and a back button when the route has one. */
@Composable
fun TitleSectionTopBar(response: FetchState, p: ResourcePage, screenContext: ScreenContext) {
    PageTopBar(p.backButtonEnabled, screenContext) {
        PageTitle(((response as? SuccessState)?.data as? ViewerRootData)?.viewer?.application?.mobileApp?.resourcePage?.name)
    }
}

/** The page's content: the information banner (TagText's fragment) and the blocks. */
@Composable
fun TitleSectionBody(response: FetchState, screenContext: ScreenContext, padding: PaddingValues) {
    PageContent(response, screenContext, padding) { data ->
        val mobileApp = (data as ViewerRootData).viewer.application.mobileApp
        mobileApp.pageInformationBanner?.let { renderFragment(it) }
        for (block in mobileApp.resourcePage.blocks.nodes) ResourcePageBlockContent(block, screenContext)
    }
}

/** One block: its image and title, tagged with its id; a block of a kind this build does not know shows nothing. */
@Composable
private fun ResourcePageBlockContent(block: Any?, screenContext: ScreenContext) {
    when (block) {
        is MobileAppResourcePageNode -> LinkBlock(block.id, block.title, block.image, remember(block, screenContext) { ActionDispatcher(OPEN_DESIGN_PAGE, screenContext, block) })
        is CollectionPageBlock -> LinkBlock(block.id, block.title, block.image, remember(block, screenContext) { ActionDispatcher(OPEN_COLLECTION, screenContext, block) })
        is ResourcePageBlockNode -> LinkBlock(block.id.value, block.title, block.image, remember(block, screenContext) { ActionDispatcher(OPEN_RESOURCE_PAGE, screenContext, block) })
        is MobileAppResourcePageBlockWebNode -> LinkBlock(block.id.value, block.title, block.image, remember(block, screenContext) { ActionDispatcher(OPEN_WEB_VIEW, screenContext, block) })
        is MobileAppOfflineStoreNode -> LinkBlock(block.id.value, block.title, block.image, remember(block, screenContext) { ActionDispatcher(OPEN_OFFLINE_STORES, screenContext, block) })
        else -> Unit
    }
}

@Composable
private fun LinkBlock(id: String, title: String, image: IdUrl?, action: ActionDispatcher) {
    Column(Modifier.fillMaxWidth().testTag(id).clickable { action() }.padding(horizontal = 16.dp)) {
        if (image != null) {
            RemoteImage(image.url.urlString, Modifier.fillMaxWidth().aspectRatio(3f).clip(RoundedCornerShape(4)), ContentScale.Crop)
        }
        Text(title, Modifier.padding(top = 4.dp), style = MaterialTheme.typography.titleSmall)
    }
}
