package storefront

import app.collection.CollectionQuery
import app.garrerex.postTo
import app.garrerex.variablesJson
import app.product.Id
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.jsonReader
import okio.Buffer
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
    val block = CollectionProductsQuery(newArrivals, productCount = 2).postTo(storefront).collection!!
    assertEquals(newArrivals.value, block.id)
    assertEquals(2, block.products.nodes.size)
    assertTrue(block.products.nodes.all { it.__typename == "Product" && it.featuredImage != null })

    val first = CollectionQuery(newArrivals, first = Optional.present(1)).postTo(storefront).collection!!.products
    assertTrue(first.pageInfo.hasNextPage)
    val next = CollectionQuery(newArrivals, first = Optional.present(1), after = Optional.present(first.pageInfo.endCursor)).postTo(storefront)
    assertNotEquals(first.nodes.single().id, next.collection!!.products.nodes.single().id)

    val byPrice = CollectionQuery(newArrivals, filters = Optional.present(listOf(ProductFilter(available = Optional.present(true)))),
      reverse = Optional.present(true), sordKey = Optional.present(EnumScalar.PRICE)).postTo(storefront).collection!!.products.nodes
    assertTrue(byPrice.all { it.availableForSale })
    val prices = byPrice.map { it.priceRange.minVariantPrice.amount.toDouble() }
    assertEquals(prices.sortedDescending(), prices)

    assertNull(CollectionProductsQuery(Id("gid://shopify/Collection/404"), 2).postTo(storefront).collection)
  }

  @Test
  fun productListAndSearchGiveProductCards() {
    val page = ProductsQuery(first = 2).postTo(storefront).products
    assertEquals(2, page.nodes.size)
    assertTrue(page.pageInfo.hasNextPage)
    assertTrue(page.nodes.all { it.priceRange.maxVariantPrice.currencyCode == CurrencyCode.JPY })

    val found = SearchProductsQuery(first = 50, query = "").postTo(storefront).search
    assertTrue(found.nodes.isNotEmpty())
    assertTrue(found.nodes.all { it.id.startsWith("gid://shopify/Product/") })
  }

  @Test
  fun productsByIdsSendsItsContextAndParsesProductNodes() {
    val query = ProductsByIdsQuery(listOf(Id("gid://shopify/Product/1"), Id("gid://shopify/Collection/1")), Country.JP, LanguageCode.EN)
    assertEquals("""{"productIds":["gid://shopify/Product/1","gid://shopify/Collection/1"],"country":"JP","language":"EN"}""",
      query.variablesJson())
    // The stand-in server has no @inContext directive yet: this is its answer to the same selections without it.
    val data = query.adapter().fromJson(Buffer().writeUtf8("""{"nodes":[{"__typename":"Product","id":"gid://shopify/Product/1",
      "title":"Cotton Crew T-Shirt","vendor":"Garrerex","featuredImage":{"id":"gid://shopify/ProductImage/1","url":"http://localhost/images/blue-product-1.png"},
      "availableForSale":true,"priceRange":{"minVariantPrice":{"__typename":"MoneyV2","amount":"3300.0","currencyCode":"JPY"},
      "maxVariantPrice":{"__typename":"MoneyV2","amount":"3300.0","currencyCode":"JPY"}},"compareAtPriceRange":{"minVariantPrice":
      {"__typename":"MoneyV2","amount":"0.0","currencyCode":"JPY"},"maxVariantPrice":{"__typename":"MoneyV2","amount":"0.0","currencyCode":"JPY"}}},
      {"__typename":"Collection"},null]}""").jsonReader(), CustomScalarAdapters.Empty)
    assertEquals("Cotton Crew T-Shirt", data.nodes[0]!!.productPrice!!.title)
    assertNull(data.nodes[1]!!.productPrice)
    assertNull(data.nodes[2])
  }
}
