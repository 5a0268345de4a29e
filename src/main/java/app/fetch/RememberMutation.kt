package app.fetch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.state.FetchState
import app.submission.SubmittingState
import kotlinx.coroutines.CancellationException

/**
 * A request that the screen sends on demand ([execute]): [FetchInitState] until then,
 * [SubmittingState] while it runs, then [FetchSuccessState] with its answer or [FetchErrorState].
 */
@Composable
fun rememberMutation(request: suspend () -> Any?): FetchState {
    val current = rememberUpdatedState(request)
    val state = remember { mutableStateOf<FetchState?>(null) }
    val send = remember { MutationRequest(state, current) }
    return state.value ?: FetchInitState(send)
}

/** [rememberMutation]'s request: sends [request]'s current form, keeping the states in [state]. */
private class MutationRequest(
    private val state: MutableState<FetchState?>,
    private val request: State<suspend () -> Any?>,
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        state.value = SubmittingState(this)
        val result = try {
            Result.success(request.value())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        state.value = result.fold({ FetchSuccessState(this, it) }, { FetchErrorState(it, this) })
        return result
    }
}

/** Sends the request of [this] state (again). */
suspend fun FetchState.execute(): Result<Any?> = when (this) {
    is FetchInitState -> fetch()
    is SubmittingState -> fetch()
    is FetchSuccessState -> fetch()
    is FetchErrorState -> fetch()
    else -> Result.success(Unit)
}
