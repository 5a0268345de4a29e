package app.navigation

import kotlinx.serialization.Serializable

/**
 * url is required, so decoding fails without it.
 */
@Serializable
data class CommonWebView(
    val url: String
) : NavItem
