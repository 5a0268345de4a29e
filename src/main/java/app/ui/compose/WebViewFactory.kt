/*
 * Acts as a one-argument function: for kind 1 it gives a semantics receiver html as its content
 * description plus the Image role, and for any other kind it builds a WebView from the given
 * Context and loads html into it.
 */
package app.ui.compose

import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// Builds a WebView showing [html]; kind 1 instead applies [html] as a semantics description.
class WebViewFactory(val html: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            val ctx = p1 as SemanticsPropertyReceiver
            ctx.contentDescription = html
            ctx.role = Role.Image
            Unit
        }
        else -> WebView(p1 as Context).apply {
            loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }
}
