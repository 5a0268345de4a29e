package app.fetch

import app.state.FetchState

/** A fetch to run again, as app.apollo.ExecuteLambda holds it. */
typealias FetchStateLambda = suspend () -> Any?

// Runs the fetch held by this state again; other states give null.
suspend fun FetchState.lambda(): Result<Any?>? {
    // Runs fetch again; stored data or error is never returned.
    return when (this) {
        is FetchInitState -> this.fetch.invoke()
        is FetchSuccessState -> this.fetch.invoke()
        is FetchErrorState -> this.fetch.invoke()
        else -> null
    }
}
