package storefront

import app.collection.CollectionQuery
import app.product.Id
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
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
  }

  private fun <D : Operation.Data> execute(operation: Operation<D>): D {
    val body = buildJsonString { operation.composeJsonRequest(this) }
    val request = HttpRequest.newBuilder(URI(server.baseUrl() + "/storefront/graphql"))
      .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build()
    val json = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
    val response: ApolloResponse<D> = operation.parseJsonResponse(Buffer().writeUtf8(json).jsonReader())
    assertNull(json, response.errors)
    return response.data!!
  }

  private val newArrivals = Id("gid://shopify/Collection/1")

  @Test
  fun collectionProductsPageFilterAndSort() {
    val block = execute(CollectionProductsQuery(newArrivals, productCount = 2)).collection!!
    assertEquals(newArrivals.value, block.id)
    assertEquals(2, block.products.nodes.size)
    assertTrue(block.products.nodes.all { it.__typename == "Product" && it.featuredImage != null })

    val first = execute(CollectionQuery(newArrivals, first = Optional.present(1))).collection!!.products
    assertTrue(first.pageInfo.hasNextPage)
    val next = execute(CollectionQuery(newArrivals, first = Optional.present(1), after = Optional.present(first.pageInfo.endCursor)))
    assertNotEquals(first.nodes.single().id, next.collection!!.products.nodes.single().id)

    val byPrice = execute(CollectionQuery(newArrivals, filters = Optional.present(listOf(ProductFilter(available = Optional.present(true)))),
      reverse = Optional.present(true), sordKey = Optional.present(EnumScalar.PRICE))).collection!!.products.nodes
    assertTrue(byPrice.all { it.availableForSale })
    val prices = byPrice.map { it.priceRange.minVariantPrice.amount.toDouble() }
    assertEquals(prices.sortedDescending(), prices)

    assertNull(execute(CollectionProductsQuery(Id("gid://shopify/Collection/404"), 2)).collection)
  }

  @Test
  fun productListAndSearchGiveProductCards() {
    val page = execute(ProductsQuery(first = 2)).products
    assertEquals(2, page.nodes.size)
    assertTrue(page.pageInfo.hasNextPage)
    assertTrue(page.nodes.all { it.priceRange.maxVariantPrice.currencyCode == CurrencyCode.JPY })

    val found = execute(SearchProductsQuery(first = 50, query = "")).search
    assertTrue(found.nodes.isNotEmpty())
    assertTrue(found.nodes.all { it.id.startsWith("gid://shopify/Product/") })
  }

  @Test
  fun productsByIdsSendsItsContextAndParsesProductNodes() {
    val query = ProductsByIdsQuery(listOf(Id("gid://shopify/Product/1"), Id("gid://shopify/Collection/1")), Country.JP, LanguageCode.EN)
    assertEquals("""{"productIds":["gid://shopify/Product/1","gid://shopify/Collection/1"],"country":"JP","language":"EN"}""",
      buildJsonString { beginObject(); query.serializeVariables(this, CustomScalarAdapters.Empty, false); endObject() })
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
