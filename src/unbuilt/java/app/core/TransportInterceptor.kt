package app.core

import chains.InterceptorChain

import flows.DataFlow
import flows.PeekingFlow

import interceptors.RequestInterceptor

import transport.RequestTransport

import v4.GraphOperation
import v4.GraphRequest
import v4.QueryOperation
import v4.SubscriptionOperation

// Mode 0 logs fetch errors of the proceeding chain; mode 1 hands the request to the network transport.
class TransportInterceptor : RequestInterceptor {

    @JvmField
    val mode: Int

    @JvmField
    val delegate: Any

    constructor(networkTransport: RequestTransport, subscriptionNetworkTransport: RequestTransport) {
        mode = 1
        delegate = networkTransport
    }

    constructor(log: Function1<String, Unit>) {
        mode = 0
        delegate = log
    }

    override fun intercept(request: GraphRequest, chain: InterceptorChain): DataFlow =
        when (mode) {
            0 -> {
                // The chain's flow is wrapped so that the lambda sees each response, with no
                // request of its own.
                val flow = chain.proceed(request)
                val action = ErrorLogSuspendLambda(this, null)
                PeekingFlow(flow, action)
            }

            else -> {
                val operation = request.operation as GraphOperation?
                val isSubscription = operation is SubscriptionOperation
                val transport = delegate as RequestTransport
                val flow: DataFlow
                if (isSubscription) {
                    // Subscriptions and queries both go to the same network transport.
                    flow = transport.execute(request)
                } else {
                    // Any operation that is neither a subscription nor a query throws
                    // IllegalStateException with an empty message.
                    if (operation !is QueryOperation) {
                        throw IllegalStateException("")
                    }
                    flow = transport.execute(request)
                }
                flow
            }
        }
}
