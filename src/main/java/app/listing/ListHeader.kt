package app.listing

/** The title row of a list (ComposeLambda kind 19). */
data class ListHeader(val title: String)
