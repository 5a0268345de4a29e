package app.core

import continuation.Resumable

import coroutine.SuspendBlock

import fetch.FetchException

import outcome.Outcomes

import v4.GraphResponse

// Passes the message of a failed fetch to the interceptor's log function.
class ErrorLogSuspendLambda(
    @JvmField val interceptor: TransportInterceptor,
    completion: Resumable?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var response: Any? = null

    override fun invoke(value: Any?, continuation: Any?): Any? {
        // A fresh instance is created per call, so response is never shared between calls.
        val graphResponse = value as GraphResponse?
        return (create(continuation as Resumable?, graphResponse) as ErrorLogSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        val lambda = ErrorLogSuspendLambda(interceptor, completion)
        lambda.response = value
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        Outcomes.throwOnFailure(result)
        val error = (response as GraphResponse).exception
        // Only FetchException is passed on. Other errors, and a null exception, produce no log
        // call.
        if (error is FetchException) {
            // The delegate must be the String function given to the mode 0 constructor.
            val log = interceptor.delegate as (String) -> Any?
            log.invoke(error.message.toString())
        }
        return Unit
    }
}
