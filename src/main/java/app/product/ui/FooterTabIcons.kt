/*
 * Draws a footer tab's icon: either the tab's own image fetched from its URL or a built-in
 * Material icon chosen from the tab's page type. BadgeContainer can wrap either icon in an
 * unread-count badge. Both icon composables get their built-in icon from defaultIcon, so the
 * remote variant hands RemoteImage the same icon that FooterTabDefaultIcon draws.
 */
package app.product.ui

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.garrerex.FooterTabData
import shopify.schema.PageType

/** A tab icon with the count of unread items as a badge; no badge when [count] is 0. */
@Composable
internal fun BadgeContainer(count: Int, icon: @Composable () -> Unit) {
    // Only a positive count gets a badge, so zero and negative counts both draw the bare icon. For
    // example, a count of 3 shows "3" over the icon, while 0 shows nothing.
    if (count > 0) {
        BadgedBox(badge = { Badge { Text(count.toString()) } }) { icon() }
    } else {
        icon()
    }
}

/** The tab's own icon image (iconImageURL), loaded from the network. */
@Composable
internal fun FooterTabRemoteIcon(context: Context, tab: FooterTabData) {
    // A tab without iconImage passes a null URL. The built-in icon for its page type goes to
    // RemoteImage as the trailing content, and titleEnglish labels both images for accessibility.
    RemoteImage(tab.iconImage?.urlString, Modifier.size(24.dp), contentDescription = tab.titleEnglish) {
        Icon(defaultIcon(tab), tab.titleEnglish)
    }
}

/** The built-in icon for the tab's page kind. */
@Composable
internal fun FooterTabDefaultIcon(tab: FooterTabData) {
    Icon(defaultIcon(tab), tab.titleEnglish)
}

/**
 * This when has no else branch, so it must cover every PageType value. A new PageType value stops
 * compiling here until it is given an icon. Unrecognized shares Page's Home icon.
 */
private fun defaultIcon(tab: FooterTabData): ImageVector = when (tab.type) {
    PageType.Page -> Icons.Default.Home
    PageType.Search -> Icons.Default.Search
    PageType.Resource -> Icons.Default.Info
    PageType.Favorite -> Icons.Default.Favorite
    PageType.Cart -> Icons.Default.ShoppingCart
    PageType.Collection -> Icons.Default.List
    PageType.Announcement -> Icons.Default.Notifications
    PageType.Account -> Icons.Default.AccountCircle
    PageType.WebView -> Icons.Default.Star
    PageType.ChannelTalk -> Icons.Default.MailOutline
    PageType.Unrecognized -> Icons.Default.Home
}
