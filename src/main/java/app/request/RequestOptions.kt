package app.request

import com.apollographql.apollo.ApolloCall

/** A request about to be sent, which a caller may still adjust (headers, fetch policy) before it goes. */
typealias RequestOptions = ApolloCall<*>
