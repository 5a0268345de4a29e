/*
 * Wraps content in a badge that shows a count from a footer query, and renders the product media
 * viewer from a media query. ThemedContent takes the viewer's badge count from the footer response
 * and passes it to section, which draws it as badge text over the content. renderState fetches
 * media with the context's current options and settings and shows an error banner on failure. On
 * success it lays out an image pager with a bottom bar that works on the same pager state and
 * coroutine scope.
 */
package app.product.ui

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.garrerex.FooterState
import app.garrerex.FooterStateFactory
import app.graphql.media.ProductMediaData
import app.graphql.media.ProductMediaQuery
import app.navigation.ProductMedia
import app.ui.compose.ScreenContext
import app.ui.compose.rememberResponse

context(ScreenContext)
@Composable
fun ThemedContent(
    content: @Composable () -> Unit
) {
    val footerResponse = rememberResponse(client, FooterStateFactory())
    // dataOrNull gives null until data arrives, so the safe-call chain below yields null and the
    // count falls back to 0.
    val footerState = footerResponse.dataOrNull() as FooterState?
    val banner = footerState?.viewer?.account?.summary?.badge
    val bannerPadding = banner?.count ?: 0

    section(bannerPadding) {
        content()
    }
}

@Composable
fun section(
    padding: Int,
    content: @Composable () -> Unit
) {
    BadgedBox(
        badge = { Badge { Text(text = padding.toString()) } }
    ) {
        content()
    }
}

context(ScreenContext)
@Composable
fun renderState(
    media: ProductMedia
) {
    when (val st = rememberResponse(mediaClient, ProductMediaQuery(media.id, queryOptions.current(), querySettings.current()))) {
        is ErrorState -> {
            val err = st.error
            ErrorBanner(err)
        }
        is SuccessState -> {
            val state = st.data
            val successState = state as ProductMediaData
            // Nothing is shown while the product has no media.
            val content = successState.product ?: return
            // The scope and pager state are handed to both the bottom bar and the pager, so both
            // act on the same current page.
            val coroutineScope = rememberCoroutineScope()
            // The page count lambda follows images.size, so 5 images give pages 0 to 4, and the
            // pager opens at the media's initialIndex.
            val pagerState = rememberPagerState(initialPage = media.initialIndex) { content.images.size }
            Scaffold(
                bottomBar = { ProductMediaBottomBar(content, pagerState, coroutineScope) }
            ) { innerPadding ->
                ProductMediaPager(content, pagerState, innerPadding)
            }
        }
        else -> {}
    }
}
