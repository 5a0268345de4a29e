package app.navigation

import kotlinx.serialization.Serializable

/**
 * One item of a web-view footer tab's navigation bar (TabWebView.webNavigationBarItems): a
 * parameter name and its value. app/product/ui/FooterTabsKt builds them as `app.webview.TabParam`.
 */
@Serializable
data class NavigationWrapper(
    val name: String,
    val value: String,
)
