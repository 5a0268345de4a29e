package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A page over its request: [content] (which draws the answer or its error itself, from [status]'s
 * state), with a progress indicator over it while [isLoading].
 */
@Composable
fun StateLayout(modifier: Modifier, isLoading: Boolean, @Suppress("UNUSED_PARAMETER") status: Any?, content: @Composable () -> Unit) {
    Box(modifier.fillMaxSize()) {
        content()
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
