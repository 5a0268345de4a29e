package app.ui.platform

import androidx.compose.ui.platform.UriHandler

/** Opens a URL outside the app (in the browser), through the composition's UriHandler. */
class UriOpener(private val handler: UriHandler) {
    fun open(uri: String) = handler.openUri(uri)
}
