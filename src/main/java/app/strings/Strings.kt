package app.strings

/**
 * The app's texts by key (the first commit's string-key tables; its texts are not in it, so each
 * entry's text is written from its key). toString gives the text.
 */
enum class Strings(private val text: String) {
    ProductUseCaseSoldOut("Sold out"),
    CollectionProductsPageNotFound("No products found"),
    ProductQueryConditionNavigationTitle("Filter"),
    ;

    override fun toString(): String = text
}
