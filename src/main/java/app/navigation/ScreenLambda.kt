/*
 * Supplies the composable bodies that the navigation graph and a lazy list call through one
 * four-argument function type, with an integer kind choosing the body. For kinds 0 to 26 the
 * arguments are an animated-content scope, the back-stack entry, the current Composer and a
 * number. Where the screen needs a typed route, the entry is turned into one with toRoute, and
 * target is passed on to the screen as its ScreenContext. Any other kind expects a lazy item
 * scope, a number, the Composer and change flags, and draws a fixed-size card and a spacer from a
 * collections node held in target. Callers must pair each kind with the matching target type and
 * argument order, since every argument is cast.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.call
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.garrerex.DesignPageBlockCollectionsNode
import app.customer.SignUpScreen
import app.membercard.CouponListScreen
import app.membercard.ChangePasswordScreen
import app.ui.collection.CollectionProductsScreen
import app.membercard.CustomerTicketDetailScreen
import app.membercard.ListScreens
import app.membercard.PointLogDetailScreen
import app.membercard.PointLogScreen
import app.membercard.NotificationSettingScreen
import app.membercard.CustomerTicketsScreen
import app.membercard.LocalizationScreen
import app.membercard.ScreenSections
import app.membercard.SearchQueryProductsScreen
import app.membercard.SearchScreen
import app.orders.ui.OrdersScreen
import app.product.ui.ContentBlocks
import app.membercard.OfflineStoreScreen
import app.membercard.OfflineStoreBrandsScreen
import app.product.ui.ProductQueryDetailScreen
import app.navigation.ProductRestock as ProductQuery
import app.membercard.OfflineStoresScreen
import app.membercard.OfflineStoreAreasScreen
import app.product.ui.ProfileScreen
import app.membercard.SettingsScreen
import app.ui.collection.VendorProductsScreen
import app.product.ui.WebViewScreen
import app.navigation.CommonWebView as WebViewNavItem
import app.screen.ScreenContext
import app.ui.compose.ComposeLambda
import app.membercard.QRCodeScanScreen
import kotlin.jvm.functions.Function4

// Composable content of the navigation destinations, selected by kind; any other kind draws one lazy list item.
class ScreenLambda(val target: Any, val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Each branch casts all four arguments even when it does not use them, so a wrong argument
     * type fails there with ClassCastException before any screen is drawn. In kinds 0 to 26 the
     * fourth number is read and dropped, and every screen call passes 0 as its last argument.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            // toRoute decodes the route object from the entry's saved arguments, so the
            // PointLogDetail type here must be the one the destination was registered with; a
            // mismatch fails when decoding.
            0 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                PointLogDetailScreen.Content(target as ScreenContext, entry.toRoute<PointLogDetail>(), scopeComposer, 0)
            }
            // Kind 1 decodes a pending point-log detail route and hands it to ListScreens, so that
            // screen and this branch must agree on the same route class.
            1 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ListScreens.Content(target as ScreenContext, entry.toRoute<ShopifyPendingPointLogDetail>(), scopeComposer, 0)
            }
            // Kinds 2, 3, 4, 8, 10, 12 to 16, 19, 21 and 22 show screens that take no route: the
            // entry is cast only to check its type, and its arguments are ignored.
            2 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                CouponListScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            3 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                PointLogScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            4 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                OfflineStoreBrandsScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            // Kind 5's route is decoded with OfflineStoreAreasSerializer, whose single brandId
            // element may be null, so the areas screen can receive a route with no brand.
            5 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                OfflineStoreAreasScreen.Content(target as ScreenContext, entry.toRoute<OfflineStoreAreas>(), scopeComposer, 0)
            }
            6 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                OfflineStoresScreen.Content(target as ScreenContext, entry.toRoute<OfflineStores>(), scopeComposer, 0)
            }
            7 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                OfflineStoreScreen.Content(target as ScreenContext, entry.toRoute<OfflineStore>(), scopeComposer, 0)
            }
            8 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                CustomerTicketsScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            9 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                CollectionProductsScreen.Content(target as ScreenContext, entry.toRoute<CollectionProductsDeepLink>(), scopeComposer, 0)
            }
            10 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ChangePasswordScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            // Kind 11 decodes a CustomerTicket route for the detail screen, while kind 8 shows the
            // ticket list without any route.
            11 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                CustomerTicketDetailScreen.Content(target as ScreenContext, entry.toRoute<CustomerTicket>(), scopeComposer, 0)
            }
            12 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                QRCodeScanScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            13 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                SearchScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            14 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                LocalizationScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            15 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                NotificationSettingScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            16 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                OrdersScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            // ProductQuery is the import alias of ProductRestock, so this branch decodes a
            // ProductRestock route for the product query detail screen.
            17 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ProductQueryDetailScreen.Content(target as ScreenContext, entry.toRoute<ProductQuery>(), scopeComposer, 0)
            }
            18 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                VendorProductsScreen.Content(target as ScreenContext, entry.toRoute<ProductVendor>(), scopeComposer, 0)
            }
            19 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                SignUpScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            20 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                // This kind uses the same screen as kind 9: the collection page, here for its
                // route, there for the collection deep link's.
                CollectionProductsScreen.Content(target as ScreenContext, entry.toRoute<CollectionProducts>(), scopeComposer, 0)
            }
            21 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                SettingsScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            22 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ProfileScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            // Unlike the other branches, kind 23 calls showAccountDetails on ScreenSections rather
            // than a Content function, passing it the decoded ProductQueryConditionPage route.
            23 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ScreenSections.showAccountDetails(target as ScreenContext, entry.toRoute<ProductQueryConditionPage>(), scopeComposer, 0)
            }
            // Decoding this route goes through SearchQueryProductsSerializer, and the matching
            // SearchQueryProductsNavItem constructor throws when the query field was not seen, so
            // an entry without a query fails here.
            24 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                SearchQueryProductsScreen.Content(target as ScreenContext, entry.toRoute<SearchQueryProductsNavItem>(), scopeComposer, 0)
            }
            25 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ContentBlocks.Content(target as ScreenContext, entry.toRoute<Product>(), scopeComposer, 0)
            }
            // WebViewNavItem is the import alias of CommonWebView, so this branch decodes a
            // CommonWebView route for the web view screen.
            26 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                WebViewScreen.Content(target as ScreenContext, entry.toRoute<WebViewNavItem>(), scopeComposer, 0)
            }
            else -> {
                // Here the arguments come in a different order from the branches above: the number
                // is second and the change flags are last. The number is cast and dropped.
                p1 as LazyItemScope
                (p2 as Number).toInt()
                val scopeComposer = p3 as Composer
                // For example, changed = 128 masks to 128 and allows a skip when the composer is
                // skipping, while changed = 129 or 0 masks to 129 or 0 and always recomposes.
                val changed = (p4 as Number).toInt()
                // Skip when the inputs did not change since the last composition.
                if ((changed and 0x81) == 128 && scopeComposer.skipping) {
                    // skipToGroupEnd keeps the card and spacer already emitted in the previous
                    // composition.
                    scopeComposer.skipToGroupEnd()
                } else {
                    // RoundedCornerShape with an Int takes a percentage, so the corners are
                    // rounded by 4 percent of the shorter side, not by 4 dp.
                    val shape = RoundedCornerShape(4)
                    val modifier = Modifier
                    // The card is 140 by 80 dp, and its content is a remembered composable built
                    // from target as a DesignPageBlockCollectionsNode, so this kind needs that
                    // node type as target rather than a ScreenContext.
                    scopeComposer.call { Surface(
                        modifier.width(140.dp).height(80.dp),
                        shape,
                        content = rememberComposableLambda(948434916, true, ComposeLambda(target as DesignPageBlockCollectionsNode, 21)) as @Composable () -> Unit,
                    ) }
                    // A spacer 16 dp wide follows each card and is skipped together with it.
                    scopeComposer.call { Spacer(modifier.width(16.dp)) }
                }
            }
        }
    }

}
