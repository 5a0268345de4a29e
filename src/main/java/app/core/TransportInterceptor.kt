package app.core

import com.apollographql.apollo.interceptor.ApolloInterceptorChain as InterceptorChain

import kotlinx.coroutines.flow.Flow as DataFlow
import kotlinx.coroutines.flow.onEach

import com.apollographql.apollo.interceptor.ApolloInterceptor as RequestInterceptor

import com.apollographql.apollo.network.NetworkTransport as RequestTransport

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ApolloRequest as GraphRequest
import com.apollographql.apollo.api.Query as QueryOperation
import com.apollographql.apollo.api.Subscription as SubscriptionOperation
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

// Mode 0 logs fetch errors of the proceeding chain; mode 1 hands the request to the network transport.
class TransportInterceptor : RequestInterceptor {

    @JvmField
    val mode: Int

    @JvmField
    val delegate: Any

    /** Mode 1's transport for subscriptions; the other operations go to [delegate]. */
    private var subscriptionDelegate: RequestTransport? = null

    constructor(networkTransport: RequestTransport, subscriptionNetworkTransport: RequestTransport) {
        mode = 1
        delegate = networkTransport
        subscriptionDelegate = subscriptionNetworkTransport
    }

    constructor(log: Function1<String, Unit>) {
        mode = 0
        delegate = log
    }

    override fun <D : Operation.Data> intercept(request: GraphRequest<D>, chain: InterceptorChain): DataFlow<ApolloResponse<D>> =
        when (mode) {
            0 -> {
                // The chain's flow is wrapped so that the lambda sees each response, with no
                // request of its own.
                val flow = chain.proceed(request)
                val action = ErrorLogSuspendLambda(this, null)
                @Suppress("UNCHECKED_CAST") flow.onEach(action as suspend (ApolloResponse<D>) -> Unit)
            }

            else -> {
                val operation = request.operation
                val isSubscription = operation is SubscriptionOperation<*>
                val transport = delegate as RequestTransport
                val flow: DataFlow<ApolloResponse<D>>
                if (isSubscription) {
                    // Subscriptions go to the subscription transport.
                    flow = subscriptionDelegate!!.execute(request)
                } else {
                    // Queries and mutations go to the network transport; any other operation throws
                    // IllegalStateException with an empty message.
                    if (operation !is QueryOperation<*> && operation !is Mutation<*>) {
                        throw IllegalStateException("")
                    }
                    flow = transport.execute(request)
                }
                flow
            }
        }
}
