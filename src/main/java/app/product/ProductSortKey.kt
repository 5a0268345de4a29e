package app.product

import kotlinx.serialization.Serializable

/**
 * The sort order of a collection's product list (ProductQueryCondition.productSortKey). Its
 * constants are the Storefront API's ProductCollectionSortKeys, which the collection query takes.
 */
@Serializable
enum class ProductSortKey {
    COLLECTION_DEFAULT,
    BEST_SELLING,
    CREATED,
    PRICE,
    TITLE,
    MANUAL,
    ID,
    RELEVANCE,
}
