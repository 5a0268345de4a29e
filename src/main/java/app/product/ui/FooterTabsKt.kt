/*
 * Turns footer tab data into its on-screen icon and its navigation route. The icon composable
 * draws either a remote or a default icon inside a badge. The badge count comes from
 * getUnreadCount. Only Announcement and Account tabs can make that count nonzero, by querying the
 * announcement page once the storefront token is known. The route mapping is an exhaustive switch
 * on the tab's PageType. A separate helper reads the camera flash characteristic and turns both a
 * missing key and a BufferUnderflowException into false, logging each case.
 */
package app.product.ui

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.garrerex.FooterState
import app.garrerex.FooterTabData
import app.product.Id as CollectionHandle
import app.membercard.LogUtils
import app.dispatch.DispatchingHandler
import app.logging.AppLog
import app.navigation.Account.INSTANCE as Account
import app.navigation.Announcements
import app.navigation.Cart
import app.navigation.CollectionProducts
import app.navigation.DesignPage
import app.navigation.FavoriteProductsRoute
import app.navigation.HomeRoute.INSTANCE as HomeRoute
import app.navigation.ResourcePage
import com.garrerex.android.components.NavItem as Route
import app.navigation.SearchRoute.INSTANCE as SearchRoute
import app.navigation.TabWebView
import app.quirks.FlashBufferUnderflowIssue
import app.quirks.KnownDeviceIssues
import app.screen.ScreenContext
import app.apollo.SuccessState
import app.garrerex.GarrerexAnnouncementPageQuery
import app.garrerex.ViewerData4
import app.membercard.rememberResponse
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.navigation.NavigationWrapper as TabParam
import shopify.schema.PageType
import java.nio.BufferUnderflowException

/**
 * The ScreenContext arrives as a context parameter and is passed on explicitly to getUnreadCount.
 * The two branches differ only in which icon composable draws inside the badge.
 */
context(screenContext: ScreenContext)
@Composable
internal fun FooterTabData.FooterTabIcon() {
    val context = LocalContext.current
    if (this.iconImage != null) {
        BadgeContainer(getUnreadCount(screenContext, this)) {
            // The labelled this names the FooterTabData receiver of FooterTabIcon inside the badge
            // content lambda.
            FooterTabRemoteIcon(context, this@FooterTabIcon)
        }
    } else {
        BadgeContainer(getUnreadCount(screenContext, this)) {
            FooterTabDefaultIcon(this@FooterTabIcon)
        }
    }
}

/**
 * This is composable because it calls remember and collectAsState, so it may only run during
 * composition.
 */
@Composable
internal fun getUnreadCount(screenContext: ScreenContext, tab: FooterTabData): Int {
    return when (tab.type) {
        // Only Announcement and Account tabs get a badge. The count is the inbox unread count from
        // the remembered GarrerexAnnouncementPage response, and it falls back to 0 while there is no response
        // or while any field on that path is null.
        PageType.Announcement, PageType.Account -> {
            // The token flow is remembered per screenContext and starts as null, so the first
            // composition always builds the query with the flag off.
            val token by remember(screenContext) { screenContext.storefrontDataRepository.token }.collectAsState(null)
            // Once the token flow emits a non-null value, recomposition builds the query with
            // getAnnouncementsFlag set to true.
            val response = rememberResponse(screenContext.client, GarrerexAnnouncementPageQuery(getAnnouncementsFlag = token != null))
            ((response as? SuccessState)?.data as? ViewerData4)?.viewer?.application?.mobileApp?.customer?.announcementUnreadCount ?: 0
        }
        else -> 0
    }
}

/**
 * Returns true only when the provider reports FLASH_INFO_AVAILABLE as true. An absent key and a
 * thrown BufferUnderflowException both end as false.
 */
private fun isFlashAvailable(characteristics: DispatchingHandler): Boolean {
    var flashAvailable: Boolean?
    try {
        flashAvailable = characteristics.provider.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
    } catch (e: BufferUnderflowException) {
        // Some devices throw while reading this key; flash is then treated as unavailable.
        if (KnownDeviceIssues.instance.get(FlashBufferUnderflowIssue::class.java) != null) {
            LogUtils.debug(
                "FlashAvailability",
                String.format(
                    "Device is known to throw an exception while checking flash availability."
                            + " Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.SDK_INT))
        } else {
            val message =
                String.format(
                    "Exception thrown while checking for flash availability on device not known to"
                            + " throw exceptions during this check. Please file an issue at"
                            + " https://issuetracker.google.com/issues/new?component=618491&template=1257717"
                            + " with this error message [Manufacturer: %s, Model: %s, API"
                            + " Level: %d].\nFlash is not available.",
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT)
            LogUtils.error("FlashAvailability", message, e)
        }
        flashAvailable = false
    }
    // A null here means the read succeeded but returned no value. It is warned about here, and the
    // elvis below then maps it to false.
    if (flashAvailable == null) {
        LogUtils.warn(
            "FlashAvailability", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
        )
    }
    return flashAvailable ?: false
}

/**
 * Maps every PageType to a route. Because the when is the return value, it must stay exhaustive,
 * so a new PageType needs a branch here. Page, Resource, Collection and WebView tabs need their
 * matching field set, or the !! throws a NullPointerException.
 */
internal fun FooterTabData.toTabState(): Route {
    return when (type) {
        PageType.Page -> {
            val collectionHandles = designPage!!.id
            DesignPage(collectionHandles, false, true)
        }
        PageType.Search -> SearchRoute
        PageType.Resource -> {
            val collectionHandles = resourcePage!!.id
            ResourcePage(collectionHandles, false)
        }
        PageType.Favorite -> FavoriteProductsRoute(false)
        PageType.Cart -> Cart(false)
        PageType.Collection -> {
            // The collection's handle, not an id, is wrapped in the aliased Id type for
            // CollectionProducts.
            val collectionHandles = collection!!.handle
            CollectionProducts(CollectionHandle(collectionHandles))
        }
        PageType.Announcement -> Announcements(false)
        PageType.Account -> Account
        PageType.WebView -> {
            // Each web view parameter becomes a TabParam of its name and the content of its value,
            // keeping the list order.
            val pageParams = webView!!.params.map { TabParam(it.name, it.value.content) }
            TabWebView(pageParams)
        }
        // ChannelTalk is logged as an error because it is not expected here. Like Unrecognized, it
        // falls back to the home route instead of throwing.
        PageType.ChannelTalk -> {
            AppLog.error("ChannelTalkはここに到達してはいけません ${type.rawValue}")
            HomeRoute
        }
        PageType.Unrecognized -> {
            AppLog.error("unknown footer tab ${type.rawValue}")
            HomeRoute
        }
    }
}
