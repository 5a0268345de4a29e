/*
 * Shows the URL from a CommonWebView in a web view under a Scaffold app bar, handing a remembered
 * WebViewState to nestedScrollWebView inside the scaffold's content padding.
 */
package app.product.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.web.WebContent.Url as WebViewParams
import com.google.accompanist.web.WebViewState
import app.navigation.CommonWebView
import app.screen.ScreenContext
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

context(screenContext: ScreenContext)
@Composable
internal fun showWebView(p: CommonWebView) {
    // WebView debugging is a process-wide static switch, and this turns it off again on every
    // composition.
    WebView.setWebContentsDebuggingEnabled(false)
    val state = remember {
        WebViewState(
            WebViewParams(
                p.url,
                emptyMap()
            ),
        )
    }
    // The keyless remember keeps a single state object, so reassigning content on each
    // recomposition is what lets a changed p.url reach it.
    state.content = WebViewParams(p.url, emptyMap())

    Scaffold(
        topBar = appBar(BackStackState.Pop, null),
        content = {
            Column(Modifier.padding(it)) {
                nestedScrollWebView(state)
            }
        }
    )
}
