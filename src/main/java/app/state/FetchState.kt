package app.state

import app.apollo.SuccessState
import app.fetch.FetchSuccessState

/**
 * The state of a request a screen shows: app.apollo's InitState, EmptyState (loading),
 * SuccessState and ErrorState, or app.fetch's FetchInitState, FetchSuccessState and
 * FetchErrorState.
 */
interface FetchState

/** What a screen's state holds ([value]), as the sign-up page reads it. */
typealias ScreenStatus = Any?

/** A success's data; null while loading or after a failure. */
fun FetchState.valueOrNull(): Any? = when (this) {
    is SuccessState -> data
    is FetchSuccessState -> data
    else -> null
}
