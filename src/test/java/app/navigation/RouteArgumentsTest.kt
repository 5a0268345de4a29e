@file:OptIn(InternalSerializationApi::class)

package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.serialization.decodeArguments
import androidx.navigation.toRoute
import app.coupon.CouponId
import app.product.Id
import app.product.Price
import app.product.ProductQueryCondition
import app.product.ProductSortKey
import app.product.Tag
import app.product.TextPair
import app.product.VariantOption
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.typeOf

/**
 * Routes with arguments go through navigation-compose's type-safe routes: navigate(route) encodes
 * them with their serializers and the ArgumentNavTypes into a route string, and toRoute() decodes
 * the back stack entry's arguments back into the route.
 */
@RunWith(RobolectricTestRunner::class)
class RouteArgumentsTest {
    // The typeMap the NavHost gets: ArgumentNavType kinds 0-5.
    private val typeMap = mapOf(
        typeOf<CouponId>() to ArgumentNavType(Json, 0),
        typeOf<CouponId?>() to ArgumentNavType(Json, 1, true),
        typeOf<Id>() to ArgumentNavType(Json, 2),
        typeOf<Id?>() to ArgumentNavType(Json, 3, true),
        typeOf<ProductQueryCondition>() to ArgumentNavType(Json, 4),
        typeOf<List<TextPair>>() to ArgumentNavType(Json, 5),
    )

    private inline fun <reified T : Any> entryAfterNavigatingTo(route: T): NavBackStackEntry {
        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = HomeRoute::class, typeMap = typeMap) {
            composable<HomeRoute>(typeMap) {}
            composable<T>(typeMap) {}
        }
        navController.navigate(route)
        return navController.currentBackStackEntry!!
    }

    private inline fun <reified T : Any> navigatedTo(route: T): T = entryAfterNavigatingTo(route).toRoute<T>()

    @Test
    fun couponIdArguments() {
        val designPage = DesignPage(CouponId("RGVzaWduUGFnZTo3"), backButtonEnabled = false, isAppLogoAndCartIcon = true)
        assertEquals(designPage, navigatedTo(designPage))
        val stores = OfflineStores(brandId = CouponId("QnJhbmQ6Mg=="), areaId = null)
        assertEquals(stores, navigatedTo(stores))
    }

    @Test
    fun idArgument() {
        val media = ProductMedia(Id("gid://shopify/Product/8012345678"), mediaIndex = 3)
        assertEquals(media, navigatedTo(media))
    }

    @Test
    fun productQueryConditionArgument() {
        val condition = ProductQueryCondition(
            listOf(Tag("tag", "50%OFF"), Price("price", 1000.0, 4999.0), VariantOption("v1", "Size", "M")),
            ProductSortKey.PRICE,
        )
        val route = CollectionProducts(Id("gid://shopify/Collection/42"), backButtonEnabled = false, condition)
        assertEquals(route, navigatedTo(route))
    }

    @Test
    fun javaRoute() {
        // A Java route has no plugin serializer: navigate() finds serializer() on its static
        // Companion holder at run time. The reified toRoute<T>() cannot name it (the plugin sees no
        // companion), so it is decoded with that serializer, as RouteScreenContent does.
        val entry = entryAfterNavigatingTo(Cart(false))
        val typeMap = entry.destination.arguments.mapValues { it.value.type }
        assertEquals(Cart(false), Cart.Companion.serializer().decodeArguments(entry.arguments!!, typeMap))
    }

    @Test
    fun serialNamesAreNavItemNames() {
        // Looked up as navigation does (KClass.serializer()): a Java object route (serializer() on
        // INSTANCE), a Java data route (its Companion holder), a Kotlin route with a hand serializer.
        assertEquals("com.garrerex.android.components.NavItem.Home", HomeRoute::class.serializer().descriptor.serialName)
        assertEquals("com.garrerex.android.components.NavItem.Cart", Cart::class.serializer().descriptor.serialName)
        assertEquals("com.garrerex.android.components.NavItem.ProductMedia", ProductMedia::class.serializer().descriptor.serialName)
    }
}
