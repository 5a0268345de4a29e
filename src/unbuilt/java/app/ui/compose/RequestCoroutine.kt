/*
 * Runs a one-step suspendable cart submission as a state machine keyed on label. invoke makes a
 * fresh copy bound to the given completion and starts it with Unit. Label 0 submits the request,
 * and label 1 picks up the result when the call resumes. On either path the submitted value ends
 * up wrapped in a new ResultBox.
 */
package app.ui.compose

import app.cart.BasketLine
import app.cart.request.CartRequests
import app.core.AppEnvironment
import app.coroutines.Completion
import app.coroutines.CoroutineMarker
import app.coroutines.ResultBox
import app.coroutines.ResultChecks
import app.coroutines.SuspendStep
import app.data.RequestTarget
import storefront.schema.RequestAttributes
import storefront.schema.RequestOptions

// Submits the cart request for [line] and wraps its outcome in a [ResultBox].
class RequestCoroutine(
    val environment: AppEnvironment,
    val line: BasketLine,
    val merchandiseId: String,
    val quantity: Int,
    val target: RequestTarget,
    val note: String,
    val options: RequestOptions,
    val attributes: RequestAttributes,
    completion: Completion?
) : SuspendStep(1, completion), (Any?) -> Any? {
    var label: Int = 0

    override fun proceed(result: Any?): Any? {
        val coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED
        val value: Any?
        when (label) {
            0 -> {
                ResultChecks.rethrowFailure(result)
                val lineId = line.getLineId()
                // The label is set before the call so that, if submit suspends and later resumes
                // this object, proceed enters branch 1 instead of submitting again.
                label = 1
                value = CartRequests.submit(environment, lineId, merchandiseId, quantity, target, note, options, attributes, this)
                if (value === coroutineSuspended) return coroutineSuspended
            }
            1 -> {
                ResultChecks.rethrowFailure(result)
                // On resume the result arrives boxed, so its value is unwrapped here and then
                // boxed again at the end.
                value = (result as ResultBox).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ResultBox(value)
    }

    override fun create(completion: Completion): Completion =
        RequestCoroutine(environment, line, merchandiseId, quantity, target, note, options, attributes, completion)

    override fun invoke(p1: Any?): Any? = (create(p1 as Completion) as RequestCoroutine).proceed(Unit)
}
