package app.tag

/** The text of a tag chip (ComposeLambda kind 12). */
data class TagLabel(val text: String)

/** The text of a badge (ComposeLambda kind 13). */
data class BadgeLabel(val text: String)
