package app.product

/** Something that opens a product's page (ActionDispatcher's default kind): the product. */
interface ProductSummary {
    fun product(): Product

    /** The product, by its Shopify API id (the Product route's argument). */
    fun interface Product {
        fun id(): Id
    }
}
