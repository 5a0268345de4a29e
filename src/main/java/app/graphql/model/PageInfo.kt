package app.graphql.model

/**
 * A connection's page info, as both APIs send it. A selection without startCursor (the
 * storefront's product pages) reads it as null.
 */
data class PageInfo(
  val startCursor: String?,
  val endCursor: String?,
  val hasNextPage: Boolean,
)
