package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.product.ui.ErrorBanner
import app.product.ui.parseColor
import app.screen.ScreenContext
import kotlinx.datetime.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** [instant] as a date in this device's time zone (the member card program's periods). */
fun formatDate(instant: Instant): String =
    DateTimeFormatter.ofPattern("yyyy/MM/dd").withZone(ZoneId.systemDefault()).format(java.time.Instant.parse(instant.toString()))

/** A colour from the design's "#RRGGBB" text. */
fun Color.Companion.fromHex(hex: String): Color = parseColor(hex)

/** A response's loading indicator or error above its [content] (the program page's wrapper). */
context(screenContext: ScreenContext)
@Composable
fun TopAppBarComposable(loading: Boolean, error: Exception?, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        if (loading) Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { CircularProgressIndicator() }
        error?.let { ErrorBanner(screenContext, it) }
        content()
    }
}
