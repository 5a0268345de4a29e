package app.start

import androidx.datastore.preferences.core.edit
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.Cart
import app.screen.ScreenContext
import app.storefront.ProductVariant
import app.storefront.addCartLines
import app.storefront.storefrontCartIdDataStore
import app.storefront3.CartPageQuery
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storefront.schema.Country
import storefront.schema.LanguageCode

/** Job 7: the cart page's lines, quantities and subtotal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CartTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    @Test
    fun aQuantityChangedAndALineRemovedChangeTheServersCartAndTheSubtotal() {
        val app = AppDriver.launch().also { app = it }
        val context = ScreenContext(app.activity)
        runBlocking {
            context.storefrontDataRepository.clearToken()
            app.activity.storefrontCartIdDataStore.edit { it.clear() }
            // The cart the variants sheet makes: two of a product's M, then another product's S.
            with(context) {
                storefrontClient.addCartLines(null, null, ProductVariant(mapOf("id" to "gid://shopify/ProductVariant/2")), "", 2, Country.JP, LanguageCode.JA)
                val cartId = storefrontDataRepository.cartId.first()
                storefrontClient.addCartLines(null, cartId, ProductVariant(mapOf("id" to "gid://shopify/ProductVariant/4")), "", 1, Country.JP, LanguageCode.JA)
            }
        }
        val cartId = runBlocking { context.storefrontDataRepository.cartId.first() }!!
        app.waitUntil { "New" in app.texts() }.click("Cart")
        app.waitUntil { app.navController.currentDestination?.hasRoute(Cart::class) == true && app.shows("¥15,400 (3)") }
        app.tap("+").waitUntil { app.shows("¥18,700 (4)") }
        app.tap("Remove Linen Summer Shirt S").waitUntil { app.shows("¥9,900 (3)") }
        val cart = runBlocking {
            context.storefrontClient.query(CartPageQuery(cartId, Country.JP, LanguageCode.JA)).fetchPolicy(FetchPolicy.NetworkOnly).execute().dataOrThrow().cart!!
        }
        @Suppress("UNCHECKED_CAST")
        val lines = (cart["lines"] as Map<String, Any?>)["nodes"] as List<Map<String, Any?>>
        assertEquals(listOf("gid://shopify/ProductVariant/2" to 3), lines.map { (it["merchandise"] as Map<*, *>)["id"] to it["quantity"] })
    }
}
