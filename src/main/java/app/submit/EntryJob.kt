package app.submit

import androidx.compose.runtime.MutableState
import app.entry.EntryService
import app.model.EntryForm
import app.screen.ScreenContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Submits a raffle entry in the scope ScreenBuilder kind 6 launches it in. The raffle entry is a
 * later job; until then the job does nothing.
 */
class EntryJob(
    val service: EntryService,
    val form: EntryForm,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val screenContext: ScreenContext,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
