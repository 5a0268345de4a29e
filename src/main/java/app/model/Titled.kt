package app.model

/** A bold title line (ComposeLambda kind 11). */
data class Titled(val title: String)
