package app.fetch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import kotlin.time.Duration.Companion.seconds

@Composable
fun Clock.System.nowWatch(): Instant {
    val duration = 1.seconds
    // The flow is remembered across recompositions, so collection keeps running between
    // ticks.
    return remember { flow<Instant> {
        clockTickLambda(duration)
    } }.collectAsState(Clock.System.now()).value
}
