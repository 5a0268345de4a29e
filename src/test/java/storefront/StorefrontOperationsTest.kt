/*
 * Runs the storefront's collection, product list, search and product-by-id queries against a
 * GraphQL server started once per class, checking what each query sends (variables JSON, document)
 * and what its answer parses into; start must run before any test reads storefront, since server
 * is lateinit.
 */
package storefront

import app.collection.CollectionQuery
import app.garrerex.DocumentTree
import app.garrerex.postTo
import app.garrerex.variablesJson
import app.product.Id
import com.apollographql.apollo.api.Optional
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import storefront.schema.Country
import storefront.schema.CurrencyCode
import storefront.schema.EnumScalar
import storefront.schema.LanguageCode
import storefront.schema.ProductFilter
import stubs.server.StandInServer

/**
 * The product and collection operations send their own document and variables to the stand-in
 * server, and its answer parses through each operation's own adapter.
 */
class StorefrontOperationsTest {
  companion object {
    private lateinit var server: StandInServer

    @BeforeClass @JvmStatic fun start() { server = StandInServer.start(0) }

    @AfterClass @JvmStatic fun stop() = server.stop()

    /** The stand-in storefront's endpoint. */
    val storefront: String get() = server.baseUrl() + "/storefront/graphql"
  }

  private val newArrivals = Id("gid://shopify/Collection/1")

  @Test
  fun collectionProductsPageFilterAndSort() {
    // Asks for two products, so the collection must hold at least two, and each node must come
    // back typed as Product with a featured image.
    val block = CollectionProductsQuery(newArrivals, productCount = 2).postTo(storefront).collection!!
    assertEquals(newArrivals.value, block.id)
    assertEquals(2, block.products.nodes.size)
    assertTrue(block.products.nodes.all { it.__typename == "Product" && it.featuredImage != null })

    // With one product per page, the first page must report more, and its endCursor passed as
    // after must give a different product, which shows the cursor reaches the server.
    val first = CollectionQuery(newArrivals, first = Optional.present(1)).postTo(storefront).collection!!.products
    assertTrue(first.pageInfo.hasNextPage)
    val next = CollectionQuery(newArrivals, first = Optional.present(1), after = Optional.present(first.pageInfo.endCursor)).postTo(storefront)
    assertNotEquals(first.nodes.single().id, next.collection!!.products.nodes.single().id)

    // Filtering and sorting are the server's; the app's part is to send them as the document's products(filters: $filters,
    // reverse: $reverse, sortKey: $sordKey) declares them, in the schema's input and enum forms, which the server takes.
    val sorted = CollectionQuery(newArrivals, filters = Optional.present(listOf(ProductFilter(available = Optional.present(true)))),
      reverse = Optional.present(true), sordKey = Optional.present(EnumScalar.PRICE))
    // Absent optionals such as first and after are left out of the variables, so the JSON holds
    // only id, filters, reverse and sordKey, in that order.
    assertEquals("""{"id":"gid://shopify/Collection/1","filters":[{"available":true}],"reverse":true,"sordKey":"PRICE"}""", sorted.variablesJson())
    // The document's text and the root field's selections must describe the same tree, so what is
    // sent and what is parsed agree.
    assertEquals(DocumentTree.ofDocument(sorted.document()), DocumentTree.of(sorted.rootField().selections))
    assertTrue(sorted.postTo(storefront).collection!!.products.nodes.isNotEmpty())

    // An id that names no collection parses to a null collection rather than failing.
    assertNull(CollectionProductsQuery(Id("gid://shopify/Collection/404"), 2).postTo(storefront).collection)
  }

  @Test
  fun productListAndSearchGiveProductCards() {
    val page = ProductsQuery(first = 2).postTo(storefront).products
    assertEquals(2, page.nodes.size)
    assertTrue(page.pageInfo.hasNextPage)
    // No country is passed here, so every price stays in yen.
    assertTrue(page.nodes.all { it.priceRange.maxVariantPrice.currencyCode == CurrencyCode.JPY })

    val found = SearchProductsQuery(first = 50, query = "").postTo(storefront).search
    assertTrue(found.nodes.isNotEmpty())
    assertTrue(found.nodes.all { it.id.startsWith("gid://shopify/Product/") })
  }

  @Test
  fun productsByIdsSendsItsContextAndParsesProductNodes() {
    val query = ProductsByIdsQuery(listOf(Id("gid://shopify/Product/1"), Id("gid://shopify/Collection/1"), Id("gid://shopify/Product/404")),
      Country.JP, LanguageCode.EN)
    assertEquals("""{"productIds":["gid://shopify/Product/1","gid://shopify/Collection/1","gid://shopify/Product/404"],"country":"JP","language":"EN"}""",
      query.variablesJson())
    val nodes = query.postTo(storefront).nodes
    // The first id is a product and fills productPrice; the collection id gives a node without
    // productPrice, and the unknown id gives a null node.
    assertEquals("Cotton Crew T-Shirt", nodes[0]!!.productPrice!!.title)
    assertNull(nodes[1]!!.productPrice)
    assertNull(nodes[2])
  }
}
