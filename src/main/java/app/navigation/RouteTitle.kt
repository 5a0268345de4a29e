package app.navigation

/** A screen title (ComposeLambda's default kind). */
data class RouteTitle(val title: String)
