package app.fetch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import kotlin.time.Duration.Companion.seconds

@Composable
fun Clock.System.nowWatch(): Instant {
    val duration = 1.seconds
    // A new flow on each recomposition restarts collection, so the next tick waits a full second
    // again.
    return flow<Instant> {
        clockTickLambda(duration)
    }.collectAsState(Clock.System.now()).value
}
