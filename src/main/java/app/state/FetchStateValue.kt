package app.state

import app.apollo.SuccessState
import app.fetch.FetchErrorState
import app.fetch.FetchInitState
import app.fetch.FetchSuccessState
import app.submission.SubmittingState

/**
 * The data of a request that succeeded; null while it is loading, or when it failed. A form's
 * state (the sign-up's) holds the request it is to run, runs or ran in vain.
 */
val FetchState.value: Any?
    get() = when (this) {
        is SuccessState -> data
        is FetchSuccessState -> data
        is FetchInitState -> fetch
        is SubmittingState -> fetch
        is FetchErrorState -> fetch
        else -> null
    }
