/*
 * Checks three offline-store operations against hand-written responses. Each test first pins the
 * variables JSON the operation sends. It then feeds a response through parsesAndCaches, which
 * parses it with the operation's adapter, asserts there are no GraphQL errors, and requires the
 * data to read back equal from a normalized in-memory cache. The store page is read through its
 * node inline fragment, the areas query down the viewer's nested application path, and the
 * favourite mutation through the store it returns.
 */
package app.garrerex

import app.coupon.CouponId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.apollographql.apollo.api.Optional
import org.junit.Test
import shopify.schema.AddShopifyCustomerFavoriteOfflineStoreInput

/** The offline store page and the favourite-store mutation in the stand-in server's shapes. */
class OfflineStoreOperationsTest {
  @Test
  fun storePageReadsTheStoreOnlyForAnOfflineStore() {
    // The wrapped id is sent as the offlineStoreID variable with the same string, as the expected
    // JSON shows.
    val page = GarrerexOfflineStorePageQuery(CouponId("OfflineStore:1"))
    assertEquals("""{"offlineStoreID":"OfflineStore:1"}""", page.variablesJson())
    // The response names the concrete type ShopifyOfflineStore, so the onShopifyOfflineStore
    // fragment is filled; the !! fails the test at once if it is not.
    val store = page.parsesAndCaches("""{"data":{"node":{"__typename":"ShopifyOfflineStore","id":"OfflineStore:1","name":"Garrerex Shibuya",
      "image":{"id":"ImageResource:211","url":"https://shop.example/images/store-1.png"},
      "brands":{"nodes":[{"__typename":"ShopifyOfflineStoreBrand","id":"OfflineStoreBrand:1","name":"Garrerex","image":null}]},
      "phone":"03-0000-0001","zip":"150-0001","address":"1-1 Shibuya, Tokyo","googleMapURL":"https://maps.example.com/?q=shibuya",
      "officeHour":"11:00 to 20:00","url1":"https://example.com/stores/shibuya","url2":null,"isFavorite":false}}}""")
      .node.onShopifyOfflineStore!!
    assertEquals("Garrerex Shibuya", store.name)
    assertEquals(listOf("Garrerex"), store.brands.nodes.map { it.name })
    // googleMapURL is nullable and wrapped, so it is unwrapped with !! and read through .value.
    assertEquals("https://maps.example.com/?q=shibuya", store.googleMapURL!!.value)
    // url2 is JSON null in the response and stays null in the model.
    assertNull(store.url2)
    // A node of another typename, here an area, leaves the store fragment null instead of failing
    // to parse, and that result must also round-trip through the cache.
    assertNull(page.parsesAndCaches("""{"data":{"node":{"__typename":"ShopifyOfflineStoreArea","id":"OfflineStoreArea:1"}}}""")
      .node.onShopifyOfflineStore)
  }

  @Test
  fun areasPageSendsTheBrandOnlyWhenGiven() {
    // With Optional.absent() the brandID variable is left out entirely, giving an empty object
    // rather than a null value.
    assertEquals("{}", GarrerexOfflineStoreAreasPageQuery(Optional.absent()).variablesJson())
    val page = GarrerexOfflineStoreAreasPageQuery(Optional.present(CouponId("OfflineStoreBrand:1")))
    // A present brand id is sent under brandID.
    assertEquals("""{"brandID":"OfflineStoreBrand:1"}""", page.variablesJson())
    val areas = page.parsesAndCaches("""{"data":{"viewer":{"id":"User:1","application":{"id":"Application:1","mobileApp":{"id":"MobileApp:1",
      "offlineStoreManagementAddon":{"id":"Addon:1","areas":{"nodes":[{"__typename":"ShopifyOfflineStoreArea","id":"OfflineStoreArea:1","name":"Tokyo"},
      {"__typename":"ShopifyOfflineStoreArea","id":"OfflineStoreArea:2","name":"Osaka"}]}}}}}}}""")
      .viewer.application.mobileApp.offlineStoreManagementAddon.areas.nodes
    // The areas keep the response's order, Tokyo then Osaka.
    assertEquals(listOf("Tokyo", "Osaka"), areas.map { it.name })
  }

  @Test
  fun addFavoriteSendsTheStoreId() {
    val add = AddShopifyCustomerFavoriteOfflineStoreMutation(AddShopifyCustomerFavoriteOfflineStoreInput("OfflineStore:2"))
    // The input object nests under input, and its one field is sent as offlineStoreID.
    assertEquals("""{"input":{"offlineStoreID":"OfflineStore:2"}}""", add.variablesJson())
    // The payload selects only the typename, id and isFavorite of the store, and true confirms the
    // flag is read from that returned store.
    assertEquals(true, add.parsesAndCaches("""{"data":{"addShopifyCustomerFavoriteOfflineStore":{"offlineStore":
      {"__typename":"ShopifyOfflineStore","id":"OfflineStore:2","isFavorite":true}}}}""")
      .addShopifyCustomerFavoriteOfflineStore.offlineStore.isFavorite)
  }
}
