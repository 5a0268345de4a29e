package app.request

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.ui.compose.callValue

/**
 * A form's request: [submit] runs it; while it runs [inProgress] holds, and a failure's message
 * stays in [error] until the next submit.
 */
class SubmitState(private val request: suspend () -> Result<Any?>) {
    var inProgress by mutableStateOf(false)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    suspend fun submit(): Result<Any?> {
        inProgress = true
        error = null
        val result = request()
        inProgress = false
        error = result.exceptionOrNull()?.let { it.message ?: it.toString() }
        return result
    }
}

/** The remembered request state of a form, as compiled-form code calls it (the log-in screen). */
object RequestStates {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun rememberSubmit(key1: Any?, key2: Any?, key3: Any?, request: Function1<*, *>, composer: Composer, changed: Int, default: Int): SubmitState =
        composer.callValue { remember(request) { SubmitState(request as suspend () -> Result<Any?>) } }
}
