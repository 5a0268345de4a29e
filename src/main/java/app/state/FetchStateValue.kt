package app.state

import app.apollo.SuccessState

/** The data of a request that succeeded; null while it is loading, or when it failed. */
val FetchState.value: Any?
    get() = (this as? SuccessState)?.data
