package app.product

/**
 * Product page pieces ComposeLambda draws through its kinds 1, 2, 7, 8 and 22. No first-commit code
 * builds them yet; they carry only what those kinds read.
 */
class ProductSection

class ProductRow

class PageSection

/** A product's label (kind 7). */
data class ProductLabel(val name: String)

/** A note on a product (kind 8). */
data class ProductNote(val text: String)
