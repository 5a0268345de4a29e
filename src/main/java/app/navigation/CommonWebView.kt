/*
 * Navigation destination holding a web address string, encoded by CommonWebViewSerializer.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable

@Serializable(with = CommonWebViewSerializer::class)
data class CommonWebView(
    val url: String
) : NavItem
