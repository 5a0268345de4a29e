package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.garrerex.DesignPageBlockCollectionsNode
import app.badge.BadgeScreen
import app.membercard.AccountRow
import app.membercard.ChangePasswordScreen
import app.membercard.CustomerDetailScreen
import app.membercard.CustomerTicketDetailScreen
import app.membercard.ListScreens
import app.membercard.PointLogDetailScreen
import app.membercard.PointLogScreen
import app.membercard.ProductDetailScreen
import app.membercard.ProductQueryScreen
import app.membercard.QueryParser
import app.membercard.ScreenSections
import app.membercard.SearchQueryProductsScreen
import app.membercard.SearchScreen
import app.membercard.ViewModelScreens
import app.product.ui.ContentBlocks
import app.product.ui.CustomerTicketScreen
import app.product.ui.ProductBlockListScreen
import app.product.ui.ProductQueryDetailScreen
import app.product.ui.ProductRestockScreen
import app.product.ui.ProductVendorScreen
import app.product.ui.ProfileScreen
import app.product.ui.SettingsScreen
import app.product.ui.VendorScreen
import app.product.ui.WebViewScreen
import app.screen.ScreenContext
import app.ui.compose.ComposeLambda
import app.webview.CommonWebViewScreen
import kotlin.jvm.functions.Function4

// Composable content of the navigation destinations, selected by kind; any other kind draws one lazy list item.
class ScreenLambda(val target: Any, val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Arguments arrive untyped, and every branch casts all four of them. A caller passing a wrong
     * type fails with ClassCastException before anything is drawn, even for an argument that
     * branch ignores. kind is fixed at construction and picks exactly one branch per call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                // The fourth argument is cast to Number and converted only to check its type. Its
                // value is dropped, and the screen receives 0 instead.
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                // toRoute rebuilds the route object from the entry's arguments, so the type given
                // here must match the route this destination was registered with. Kinds 1, 5-7, 9,
                // 11, 17, 18, 20 and 23-26 follow the same rule.
                PointLogDetailScreen.Content(target as ScreenContext, entry.toRoute<PointLogDetail>(), scopeComposer, 0)
            }
            1 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ListScreens.Content(target as ScreenContext, entry.toRoute<ShopifyPendingPointLogDetail>(), scopeComposer, 0)
            }
            2 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                // This screen takes no route arguments. The entry is still cast, but only the
                // context and composer are passed on.
                AccountRow.Content(target as ScreenContext, scopeComposer, 0)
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
                ProductBlockListScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            5 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ProductVendorScreen.Content(target as ScreenContext, entry.toRoute<OfflineStoreAreas>(), scopeComposer, 0)
            }
            6 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ProductRestockScreen.Content(target as ScreenContext, entry.toRoute<OfflineStores>(), scopeComposer, 0)
            }
            7 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                CustomerTicketScreen.Content(target as ScreenContext, entry.toRoute<OfflineStore>(), scopeComposer, 0)
            }
            8 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ProductQueryScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            9 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                CustomerDetailScreen.Content(target as ScreenContext, entry.toRoute<CustomerDetail>(), scopeComposer, 0)
            }
            10 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ChangePasswordScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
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
                CommonWebViewScreen.Content(target as ScreenContext, scopeComposer, 0)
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
                QueryParser.Content(target as ScreenContext, scopeComposer, 0)
            }
            15 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ProductDetailScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            16 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ViewModelScreens.Content(target as ScreenContext, scopeComposer, 0)
            }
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
                VendorScreen.Content(target as ScreenContext, entry.toRoute<ProductVendor>(), scopeComposer, 0)
            }
            19 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                BadgeScreen.Content(target as ScreenContext, scopeComposer, 0)
            }
            20 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                // This kind uses the same screen and route type as kind 9, so both kinds render
                // identical content for a given entry.
                CustomerDetailScreen.Content(target as ScreenContext, entry.toRoute<CustomerDetail>(), scopeComposer, 0)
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
            23 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                ScreenSections.Content(target as ScreenContext, entry.toRoute<ProductQueryConditionPage>(), scopeComposer, 0)
            }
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
            26 -> {
                p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val scopeComposer = p3 as Composer
                (p4 as Number).toInt()
                WebViewScreen.Content(target as ScreenContext, entry.toRoute<WebViewNavItem>(), scopeComposer, 0)
            }
            else -> {
                // Any kind outside 0-26 lands here. In that case target must be a
                // DesignPageBlockCollectionsNode rather than a ScreenContext, and the arguments
                // play different roles than in the navigation branches.
                p1 as d0.b_2
                (p2 as Number).toInt()
                val scopeComposer = p3 as Composer
                // Unlike the navigation branches, this one reads the changed bits. The mask 0x81
                // equal to 128 means bit 0x80 is set and bit 0x01 is clear. For example, 0x80
                // allows skipping, while 0x81 or 0x01 never does. The composer must also be in
                // skipping mode.
                val changed = (p4 as Number).toInt()
                // Skip when the inputs did not change since the last composition.
                if ((changed and 0x81) == 128 && scopeComposer.skipping) {
                    scopeComposer.skipToGroupEnd()
                } else {
                    val shape = j0.e_2.a(4)
                    val modifier = J0.n_2.a
                    // The item's inner content is built from target through ComposeLambda with
                    // kind 21.
                    t0.q4_2.a(
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.p(modifier, 140), 80),
                        shape, 0L, 0L, 0.0f, 0.0f, null,
                        F0.f_2.d(948434916, ComposeLambda(target as DesignPageBlockCollectionsNode, 21), scopeComposer),
                        scopeComposer, 12582918, 124
                    )
                    // This spacer runs inside the same else branch, so it is skipped together with
                    // the item whenever the inputs are unchanged.
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 16), scopeComposer)
                }
            }
        }
    }

}
