package a6

/** The storefront PageInfo { endCursor hasNextPage } of the product lists. */
data class PageInfo(
  val endCursor: String?,
  val hasNextPage: Boolean,
)
