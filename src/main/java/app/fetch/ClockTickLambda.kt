package app.fetch

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import kotlin.time.Duration

// Emits the current time after every period while the collector is active.
internal suspend fun FlowCollector<Instant>.clockTickLambda(
    period: Duration
) {
    while (currentCoroutineContext().isActive) {
        // The first tick comes one period after collection starts, not immediately; cancellation
        // also ends the loop here.
        delay(period)
        emit(Clock.System.now())
    }
}
