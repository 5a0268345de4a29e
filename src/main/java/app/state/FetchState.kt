package app.state

/**
 * The state of a request a screen shows: app.apollo's InitState, EmptyState (loading),
 * SuccessState and ErrorState, or app.fetch's FetchInitState, FetchSuccessState and
 * FetchErrorState.
 */
interface FetchState
