package app.customer

import app.storefront3.CustomerAccessTokenCreateOperation.AccessToken
import app.storefront3.CustomerAccessTokenCreateOperation.UserError
import app.apollo.SuccessState
import app.state.FetchState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.apolloStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* The requests' helpers that the sign-up's fetchCustomer and SyncCoroutine call. */

/** An API's refusal: [code] names the field it is about (empty when none does), [message] is the API's text. */
class ApiException(val code: String, message: String) : Exception(message)

/** Sends [mutation] with [client] and answers its response (data, errors or the transport's exception). */
suspend fun <D : Mutation.Data> executeOperation(client: ApolloClient, mutation: Mutation<D>): ApolloResponse<D> =
    client.mutation(mutation).execute()

/** The first of a payload's user errors as an exception, or null when there is none. */
fun errorFromUserErrors(errors: List<UserError?>?): ApiException? =
    errors?.firstOrNull { it != null }?.let { ApiException(it.field.orEmpty().joinToString("."), it.message) }

/** A mutation's failure: the transport's, the server's first GraphQL error, or the first of its [userErrors]; null when it took the change. */
fun failureOf(response: ApolloResponse<*>, userErrors: List<UserError>?): Throwable? =
    response.exception ?: response.errors?.firstOrNull()?.let { ApiException("", it.message) } ?: errorFromUserErrors(userErrors)

/** A text field's value as an input's optional field (sent, even when empty). */
fun inputValueOf(value: String): Optional<String?> = Optional.present(value)

/** The normalized cache of [client]. */
fun normalizedStore(client: ApolloClient): ApolloStore = client.apolloStore

/**
 * Sends [change] in this scope and hands its refusal (null when it took) to [onAnswer]; then
 * [client]'s cache is cleared and the query of [state] (a page's) is asked for again.
 */
fun CoroutineScope.sendThenRefetch(client: ApolloClient, state: FetchState, onAnswer: (Throwable?) -> Unit, change: suspend () -> Throwable?) {
    launch {
        onAnswer(change())
        normalizedStore(client).clearAll()
        (state as? SuccessState)?.fetch?.invoke()
    }
}

/** The token as the storefront data repository keeps it. */
fun toStoredToken(token: AccessToken): String = token.accessToken
