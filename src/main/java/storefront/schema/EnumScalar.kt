package storefront.schema

import com.apollographql.apollo.api.EnumType

/**
 * The storefront API's `ProductCollectionSortKeys` enum: how collection(id).products is sorted
 * (the `sortKey` argument, sent by app.collection.CollectionQuery as `$sordKey`).
 */
enum class EnumScalar(
  val rawValue: String,
) {
  BEST_SELLING("BEST_SELLING"),
  COLLECTION_DEFAULT("COLLECTION_DEFAULT"),
  CREATED("CREATED"),
  ID("ID"),
  MANUAL("MANUAL"),
  PRICE("PRICE"),
  RELEVANCE("RELEVANCE"),
  TITLE("TITLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProductCollectionSortKeys", listOf("BEST_SELLING", "COLLECTION_DEFAULT", "CREATED",
        "ID", "MANUAL", "PRICE", "RELEVANCE", "TITLE"))

    val knownValues: List<EnumScalar> get() = entries.filter { it != UNKNOWN__ }

    fun safeValueOf(rawValue: String): EnumScalar = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
