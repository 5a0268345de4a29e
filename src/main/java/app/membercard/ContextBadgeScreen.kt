/*
 * Composes a full-screen design page by fetching the page response by its id. It can add a
 * cart-opening context icon, then passes page, config and response to a top bar and content inside
 * a Scaffold.
 */
package app.membercard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import app.navigation.DesignPage
import app.garrerex.DesignPageQuery
import app.screen.ScreenContext
import app.screen.client
import app.screen.openCart
import locals.LocalResourceRef

internal object ContextBadgeScreen {
    /**
     * This is a field of a singleton object, so every caller shares one value; it starts as null.
     */
    var icon: ImageVector? = null
}

/**
 * Full-size design page screen.
 * Shows the context icon when the page asks for it, then the top bar and content for the page response.
 */
context(screenContext: ScreenContext)
@Composable
fun ContextBadge(p: DesignPage) {
    val appConfig = LocalResourceRef.current

    // The request is keyed by the page's design page id.
    val response = rememberResponse(client, DesignPageQuery(p.designPageId))

    if (p.isAppLogoAndCartIcon) {
        val context = LocalContext.current
        // The lambda is remembered per context, so recompositions reuse one instance; a new
        // context gives a new lambda that opens the cart with that context.
        val action = remember(context) { { openCart(context) } }
        ContextIcon(true, action)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ContextBadgeTopBar(p, appConfig, response, screenContext) },
        content = { ContextBadgeContent(response, screenContext, it) }
    )
}
