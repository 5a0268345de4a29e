package app.product.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.screen.ScreenContext

/**
 * A request's failure, as a screen shows it: [heading] (by default, that something went wrong), and
 * the error's message.
 */
@Composable
fun ErrorBanner(style: ScreenContext, message: Throwable, heading: String = "Something went wrong.") {
    Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.errorContainer) {
        Column(Modifier.padding(16.dp)) {
            Text(heading, color = MaterialTheme.colorScheme.onErrorContainer)
            Text(
                message.message ?: message.toString(),
                color = MaterialTheme.colorScheme.onErrorContainer,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** A failed request's [ErrorBanner] (under [heading]) with a Retry button that runs the request again. */
@Composable
fun ErrorWithRetry(screenContext: ScreenContext, state: ErrorState, modifier: Modifier = Modifier, heading: String = "Something went wrong.") {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        ErrorBanner(screenContext, state.error, heading)
        TextButton(onClick = { state.fetch() }) { Text("Retry") }
    }
}
