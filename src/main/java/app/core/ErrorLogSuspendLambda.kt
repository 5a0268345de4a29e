/*
 * Runs as the onEach action that TransportInterceptor attaches in mode 0. For each response,
 * invoke has create build a new instance that holds that response, then runs that instance's
 * invokeSuspend. It hands the message of any FetchException on the response to the interceptor's
 * delegate log function. The instance given to onEach is only a template, so the response field is
 * never shared between responses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation as Resumable

import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendBlock

import com.apollographql.apollo.exception.ApolloException as FetchException



import com.apollographql.apollo.api.ApolloResponse as GraphResponse

// Passes the message of a failed fetch to the interceptor's log function.
class ErrorLogSuspendLambda(
    @JvmField val interceptor: TransportInterceptor,
    completion: Resumable<Any?>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var response: Any? = null

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val graphResponse = value as GraphResponse<*>?
        return (create(graphResponse, continuation as Resumable<Any?>) as ErrorLogSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Resumable<*>): Resumable<Any?> {
        val lambda = ErrorLogSuspendLambda(interceptor, completion as Resumable<Any?>)
        lambda.response = value
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val error = (response as GraphResponse<*>).exception
        if (error is FetchException) {
            // A null message reaches the log as the text "null".
            val log = interceptor.delegate as (String) -> Any?
            log.invoke(error.message.toString())
        }
        return Unit
    }
}
