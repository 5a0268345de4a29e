/*
 * Runs a two-step suspendable flow. It loads a title through the source's loader, then runs a
 * RepositoryTask for that title's id in the repository's context. After that it sends a CartEvent
 * for the basket line and calls onComplete. label records which step to resume, and the saved
 * fields carry line, environment and callback across the second suspension. When the load yields
 * null or a ResultFailure, the flow ends with Unit and onComplete is never called.
 */
package app.ui.compose

import app.analytics.CartEvent
import app.cart.BasketLine
import app.core.AppEnvironment
import app.coroutines.Completion
import app.coroutines.CoroutineMarker
import app.coroutines.ResultBox
import app.coroutines.ResultChecks
import app.coroutines.ResultFailure
import app.coroutines.SuspendStep
import app.coroutines.TaskScope
import app.data.TitleResult
import app.loading.TitleLoader
import app.membercard.ContextSwitcher
import app.product.ui.PriceParser
import app.repository.RepositoryTask
import app.screen.ScreenModel

// Loads a title, stores it through the repository, reports the line and then calls [onComplete].
class TitleLoadCoroutine(
    val source: ScreenModel,
    val environment: AppEnvironment,
    val line: BasketLine,
    val onComplete: () -> Unit,
    completion: Completion?
) : SuspendStep(2, completion), (Any?, Any?) -> Any? {
    var loaded: Any? = null
    var savedEnvironment: AppEnvironment? = null
    var savedLine: BasketLine? = null
    var savedCallback: (() -> Unit)? = null
    var label: Int = 0

    override fun proceed(result: Any?): Any? {
        val coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED
        var outcome = result
        when (label) {
            0 -> {
                ResultChecks.rethrowFailure(outcome)
                label = 1
                // Label becomes 1 first, so a resumed call skips the load and drops through to the
                // result handling below.
                outcome = (source.loader as TitleLoader).invoke(this)
                if (outcome === coroutineSuspended) return coroutineSuspended
            }
            1 -> ResultChecks.rethrowFailure(outcome)
            2 -> {
                ResultChecks.rethrowFailure(outcome)
                return finish(savedLine!!, savedEnvironment!!, savedCallback!!)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached straight from label 0 when the loader returns without suspending, or from label
        // 1 after a resume.
        val box = outcome as ResultBox? ?: return Unit
        val value = box.value
        if (value is ResultFailure) return Unit
        val title = value as TitleResult
        val env = environment
        val repository = env.repository
        // State is saved before switching context because, if the switch suspends, branch 2
        // resumes with only these fields.
        loaded = value
        savedEnvironment = env
        savedLine = line
        savedCallback = onComplete
        label = 2
        val switched = ContextSwitcher.runWith(repository.context, RepositoryTask(title.id, null), this)
        if (switched === coroutineSuspended) return coroutineSuspended
        return finish(line, env, onComplete)
    }

    private fun finish(tv: BasketLine, kb: AppEnvironment, done: () -> Unit): Any? {
        // Cost is parsed twice, once for the amount as a double and once for its currency code,
        // and the event is sent before done runs.
        kb.tracker.send(
            CartEvent(
                tv.getLineId(),
                tv.getMerchandise().getTitle(),
                tv.getMerchandise().getProductId(),
                tv.getMerchandise().getProductType(),
                PriceParser.parse(tv.getCost()).amount.toDouble(),
                PriceParser.parse(tv.getCost()).currency.code
            )
        )
        done()
        return Unit
    }

    override fun createWith(completion: Completion, value: Any?): Completion =
        TitleLoadCoroutine(source, environment, line, onComplete, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (createWith(p2 as Completion, scope) as TitleLoadCoroutine).proceed(Unit)
    }
}
