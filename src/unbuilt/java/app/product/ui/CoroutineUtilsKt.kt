/*
 * awaitFinalState starts from the host's last event and awaits TargetState.Final events until no
 * change is pressed. runWithContext repeats its block inside runScope for as long as the caller's
 * coroutine context, captured before runScope, stays active.
 */
package app.product.ui

import app.input.ChannelTalkSession
import app.input.ScopeRunner
import app.input.TargetState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

suspend fun ChannelTalkSession.awaitFinalState() {
    var states = this.host.lastEvent.changes
    while (states.any { it.pressed }) {
        states = this.awaitEvent(TargetState.Final).changes
    }
}

suspend fun ScopeRunner.runWithContext(block: suspend ChannelTalkSession.() -> Unit) {
    val context = currentCoroutineContext()
    runScope {
        while (context.isActive) {
            block()
        }
    }
}
