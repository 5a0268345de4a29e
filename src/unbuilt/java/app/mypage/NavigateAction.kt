/*
 * Turns an integer kind into one navigation step on host.navController when invoked as a click
 * callback. Most kinds call L_2.m with a fixed route and the same null and 6 arguments. Kinds 4,
 * 17, 18, 19, 21 and 22 call navController.n() with no route. Kinds 1 and 2 check that RootRoute
 * and then HomeRoute exist in the graph and call o on each in turn. Kinds with no case of their
 * own go to SignInRoute, as kinds 0, 3, 13, 24 and 28 do.
 */
package app.mypage

import M3.L_2
import app.routes.AboutRoute
import app.routes.AccountRoute
import app.routes.CountryRoute
import app.routes.CurrencyRoute
import app.routes.EditProfileRoute
import app.routes.HomeRoute
import app.routes.LanguageRoute
import app.routes.ListingRoute
import app.routes.NotificationsRoute
import app.routes.OrdersRoute
import app.routes.PrivacyRoute
import app.routes.ProfileRoute
import app.routes.RootRoute
import app.routes.SettingsRoute
import app.routes.SignInRoute
import app.routes.SupportRoute
import app.routes.TermsRoute
import app.routes.ThemeRoute
import app.state.AppState

/**
 * Click handler that navigates, pops or navigates up depending on [kind].
 */
class NavigateAction(
    val host: AppState,
    val kind: Int,
) : Function0<Unit> {
    /**
     * Reads host.navController again on each call, so the action uses whichever controller host
     * holds at click time.
     */
    override fun invoke() {
        // Several kinds share a target: SignInRoute for 0, 3, 13, 24 and 28, and SupportRoute for
        // 12 and 16. Changing one case's route leaves the others unchanged.
        when (kind) {
            0 -> {
                L_2.m(host.navController, SignInRoute, null, 6)
            }

            1 -> {
                // Pop back to the root destination, then to the home destination
                val rootId = O3.b_2.c(RootRoute.serializer())
                val navController = host.navController
                // A null lookup throws IllegalArgumentException naming the route and the graph,
                // before o is called, so a missing root causes no pop.
                if (L_2.d(navController.g(), rootId, true) == null) {
                    val message = "Destination with route " + RootRoute::class.simpleName +
                        " cannot be found in navigation graph " + navController.g()
                    throw IllegalArgumentException(message)
                }
                navController.o(rootId, false)
                val homeId = O3.b_2.c(HomeRoute.serializer())
                // This lookup runs after the root pop, so a missing HomeRoute throws with the pop
                // to root already done.
                if (L_2.d(navController.g(), homeId, true) == null) {
                    val message = "Destination with route " + HomeRoute::class.simpleName +
                        " cannot be found in navigation graph " + navController.g()
                    throw IllegalArgumentException(message)
                }
                navController.o(homeId, false)
            }

            // Repeats kind 1 step by step; edits to one case must be copied to the other to keep
            // both kinds the same.
            2 -> {
                // Pop back to the root destination, then to the home destination
                val rootId = O3.b_2.c(RootRoute.serializer())
                val navController = host.navController
                if (L_2.d(navController.g(), rootId, true) == null) {
                    val message = "Destination with route " + RootRoute::class.simpleName +
                        " cannot be found in navigation graph " + navController.g()
                    throw IllegalArgumentException(message)
                }
                navController.o(rootId, false)
                val homeId = O3.b_2.c(HomeRoute.serializer())
                if (L_2.d(navController.g(), homeId, true) == null) {
                    val message = "Destination with route " + HomeRoute::class.simpleName +
                        " cannot be found in navigation graph " + navController.g()
                    throw IllegalArgumentException(message)
                }
                navController.o(homeId, false)
            }

            3 -> {
                L_2.m(host.navController, SignInRoute, null, 6)
            }

            // Passes no route; kinds 17, 18, 19, 21 and 22 make this same call.
            4 -> host.navController.n()

            5 -> {
                L_2.m(host.navController, SettingsRoute, null, 6)
            }

            6 -> {
                L_2.m(host.navController, AccountRoute, null, 6)
            }

            7 -> {
                L_2.m(host.navController, ProfileRoute, null, 6)
            }

            8 -> {
                L_2.m(host.navController, EditProfileRoute, null, 6)
            }

            9 -> {
                // Builds a new ListingRoute(true) on every click, while the other cases pass route
                // values without constructing them.
                L_2.m(host.navController, ListingRoute(true), null, 6)
            }

            10 -> {
                L_2.m(host.navController, NotificationsRoute, null, 6)
            }

            11 -> {
                L_2.m(host.navController, AboutRoute, null, 6)
            }

            12 -> {
                L_2.m(host.navController, SupportRoute, null, 6)
            }

            13 -> {
                L_2.m(host.navController, SignInRoute, null, 6)
            }

            14 -> {
                L_2.m(host.navController, TermsRoute, null, 6)
            }

            15 -> {
                L_2.m(host.navController, PrivacyRoute, null, 6)
            }

            16 -> {
                L_2.m(host.navController, SupportRoute, null, 6)
            }

            17 -> host.navController.n()

            18 -> host.navController.n()

            19 -> host.navController.n()

            20 -> {
                L_2.m(host.navController, OrdersRoute, null, 6)
            }

            21 -> host.navController.n()

            22 -> host.navController.n()

            23 -> {
                L_2.m(host.navController, CountryRoute, null, 6)
            }

            24 -> {
                L_2.m(host.navController, SignInRoute, null, 6)
            }

            25 -> {
                L_2.m(host.navController, CurrencyRoute, null, 6)
            }

            26 -> {
                L_2.m(host.navController, LanguageRoute, null, 6)
            }

            27 -> {
                L_2.m(host.navController, ThemeRoute, null, 6)
            }

            28 -> {
                L_2.m(host.navController, SignInRoute, null, 6)
            }

            else -> {
                // Any kind above 28 or below 0 ends here and goes to SignInRoute.
                L_2.m(host.navController, SignInRoute, null, 6)
            }
        }
    }
}
