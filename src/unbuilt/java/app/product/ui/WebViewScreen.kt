package app.product.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.mypage.ui.WebViewParams
import app.mypage.ui.WebViewState
import app.navigation.CommonWebView

context(ScreenContext)
@Composable
internal fun showWebView(p: CommonWebView) {
    // Static switch: this turns off content debugging for every WebView in the process, not just
    // this one.
    WebView.setWebContentsDebuggingEnabled(false)
    val state = remember {
        WebViewState(
            WebViewParams(
                p.url,
                emptyMap()
            ),
        )
    }
    // The unkeyed remember keeps its first params, so this reassignment keeps query on the current
    // p.url.
    state.query = WebViewParams(p.url, emptyMap())

    Scaffold(
        topBar = appBar(BackStackState.Pop, null),
        content = {
            Column {
                nestedScrollWebView(state)
            }
        }
    )
}
