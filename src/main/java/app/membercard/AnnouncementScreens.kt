/*
 * Draws two announcement pages with Compose. The first is a list that loads the customer's
 * announcements and can mark them all read. The second is a detail page for a text announcement.
 * The list reads the session token from the storefront repository. It shows nothing until the
 * token is known, a login prompt when the token is null, and the page query otherwise. entryOf
 * turns each node into a title, a formatted time and a navigation route, and tapping a row
 * navigates to that route. The detail page shows only the three strings its route carries and
 * fetches nothing.
 */
package app.membercard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.garrerex.AnnouncementTextNode
import app.garrerex.GarrerexAnnouncementPageQuery
import app.garrerex.ShopifyAnnouncementRaffleLoseNode
import app.garrerex.ShopifyAnnouncementRaffleOfflinePaymentWinNode
import app.garrerex.ShopifyAnnouncementRaffleWaitNode
import app.garrerex.ShopifyAnnouncementRaffleWinNode
import app.garrerex.ShopifyAnnouncementShopifyProductNode
import app.garrerex.ShopifyAnnouncementURL
import app.garrerex.UpdateAllAnnouncementsToReadMutation
import app.garrerex.ViewerData4
import app.navigation.AnnouncementText
import app.navigation.Announcements
import app.navigation.CommonWebView
import app.navigation.Product
import app.navigation.ShopifyProductRaffleLose
import app.navigation.ShopifyProductRaffleOfflinePaymentWin
import app.navigation.ShopifyProductRaffleWait
import app.navigation.ShopifyProductRaffleWin
import app.product.Id
import app.product.ui.ErrorBanner
import app.screen.ScreenContext
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.launch

/*
 * The News tab's pages, whose RouteScreenContent call lines name classes that the first commit has
 * nowhere. Announcements (case 0, `LabelledField`): the logged-in customer's announcements as the
 * backend answers them (GarrerexAnnouncementPageQuery: newest first, its first 10), each with its
 * title and date, opening its target; "mark all read" (updateAllShopifyAnnouncementsToAlreadyRead).
 * After either, the page's query is asked again, so the footer badge follows the backend's unread
 * count. AnnouncementText (case 5, `AnnouncementScreens`): a text announcement's title, time and
 * message.
 */
object LabelledField {
    /**
     * JvmStatic lets callers reach show as a static method of the object.
     */
    @JvmStatic
    fun show(screenContext: ScreenContext, route: Announcements, composer: Composer, changed: Int) = composer.call(changed) {
        // Starting collectAsState at ProfileCard.UNKNOWN lets the page tell "not read yet" apart
        // from "no token" (null). Keying remember on screenContext keeps the same flow across
        // recompositions.
        val token by remember(screenContext) { screenContext.storefrontDataRepository.token }.collectAsState(ProfileCard.UNKNOWN)
        val scope = rememberCoroutineScope()
        // The flag is true whenever token is not null. That includes the UNKNOWN phase, although
        // no query is sent until a real token arrives.
        val query = GarrerexAnnouncementPageQuery(getAnnouncementsFlag = token != null)
        /** Asks the backend for the page again, which the footer's badge reads too. */
        suspend fun refetch() = runCatching { screenContext.client.query(query).fetchPolicy(FetchPolicy.NetworkOnly).execute() }
        // The Scaffold's padding is passed down, so each branch keeps clear of the top bar.
        Scaffold(topBar = {
            PageTopBar(route.backButtonEnabled, screenContext) {
                PageTitle(Strings.AnnouncementsNavigationTitle.toString())
            }
        }) { padding ->
            when (token) {
                // While the token is still UNKNOWN the body stays empty, so no login prompt
                // flashes before the stored token is read.
                ProfileCard.UNKNOWN -> Unit
                null -> LoginPrompt(screenContext, Strings.AnnouncementsLogin.toString(), Modifier.padding(padding))
                else -> {
                    // NetworkFirst asks the backend before the cache. refetch uses NetworkOnly so
                    // that a fresh answer is always fetched after a change.
                    val response = rememberResponse(screenContext.client, query, FetchPolicy.NetworkFirst)
                    // Any failed cast or null step gives a null customer, for example while
                    // loading, on error or for a guest. The mark-all button and the empty text are
                    // then skipped, and no rows are drawn.
                    val customer = ((response as? SuccessState)?.data as? ViewerData4)?.viewer?.application?.mobileApp?.customer
                    // The horizontal padding is fixed at 16dp, while the top and bottom padding
                    // come from the Scaffold, so the first and last rows clear the bars.
                    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, padding.calculateTopPadding(), 16.dp, padding.calculateBottomPadding())) {
                        (response as? ErrorState)?.let { item { ErrorBanner(screenContext, it.error) } }
                        // Only a loaded customer gets the mark-all button and the empty-list text.
                        if (customer != null) {
                            item {
                                TextButton({
                                    scope.launch {
                                        // A failed mutation is swallowed here, and refetch runs
                                        // either way, so the page shows whatever the backend now
                                        // holds.
                                        runCatching { screenContext.client.mutation(UpdateAllAnnouncementsToReadMutation).execute() }
                                        refetch()
                                    }
                                }, enabled = customer.announcementUnreadCount > 0) { Text(Strings.AnnouncementsMarkAllRead.toString()) }
                            }
                            // This text shows only for a loaded customer with zero nodes, never
                            // while loading or on error.
                            if (customer.announcements.nodes.isEmpty()) item { Text(Strings.AnnouncementsEmpty.toString()) }
                        }
                        // orEmpty turns a null customer into no rows. A node that entryOf cannot
                        // map returns early, so it draws neither its row nor its divider.
                        items(customer?.announcements?.nodes.orEmpty()) { node ->
                            val entry = entryOf(node) ?: return@items
                            // The whole row is clickable and navigates to the Entry's target, so
                            // each kind opens its own screen.
                            Column(Modifier.fillMaxWidth().clickable { screenContext.navController.navigate(entry.target) }.padding(vertical = 12.dp)) {
                                // The title is drawn in the larger style above the time.
                                Text(entry.title, style = MaterialTheme.typography.bodyLarge)
                                Text(entry.time, style = MaterialTheme.typography.bodySmall)
                            }
                            // One divider per drawn row, so a skipped node leaves no stray line.
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }

    /** A row: the announcement's title, time and the route it opens. */
    private class Entry(val title: String, val time: String, val target: Any)

    /** The row of an announcement kind; null for a kind the app does not know. */
    private fun entryOf(node: Any?): Entry? = when (node) {
        is AnnouncementTextNode -> timeOf(node.publishTime).let { Entry(node.content.title, it, AnnouncementText(node.content.title, it, node.content.message)) }
        is ShopifyAnnouncementShopifyProductNode -> Entry(node.content.title, timeOf(node.publishTime), Product(Id(node.content.shopifyProductID.value)))
        is ShopifyAnnouncementURL -> Entry(node.content.title, timeOf(node.publishTime), CommonWebView(node.content.url.value))
        is ShopifyAnnouncementRaffleWinNode -> node.content.applicant.winnerResult?.let {
            // A win node gives a row only when winnerResult is present. Its id becomes the route's
            // CouponId, and a node without it is dropped.
            Entry(node.content.title, timeOf(node.publishTime), ShopifyProductRaffleWin(app.coupon.CouponId(it.id)))
        }
        is ShopifyAnnouncementRaffleOfflinePaymentWinNode -> node.content.applicant.offlinePaymentWinnerResult?.let {
            // The same rule applies using offlinePaymentWinnerResult.
            Entry(node.content.title, timeOf(node.publishTime), ShopifyProductRaffleOfflinePaymentWin(app.coupon.CouponId(it.id)))
        }
        is ShopifyAnnouncementRaffleLoseNode -> node.content.applicant.loserResult?.let {
            // A lose node needs loserResult.
            Entry(node.content.title, timeOf(node.publishTime), ShopifyProductRaffleLose(app.coupon.CouponId(it.id)))
        }
        is ShopifyAnnouncementRaffleWaitNode -> node.content.applicant.waitingResult?.let {
            // A wait node needs waitingResult. Any other type falls to null below.
            Entry(node.content.title, timeOf(node.publishTime), ShopifyProductRaffleWait(app.coupon.CouponId(it.id)))
        }
        else -> null
    }

    /**
     * Every row formats its time with one pattern: year/month/day, then 24-hour hour and minute.
     */
    private fun timeOf(instant: kotlinx.datetime.Instant): String = localTimeOf(instant, "yyyy/MM/dd HH:mm")
}

/** AnnouncementText (case 5): a text announcement's title, time and message. */
object AnnouncementScreens {
    /**
     * JvmStatic lets callers reach show as a static method.
     */
    @JvmStatic
    fun show(screenContext: ScreenContext, route: AnnouncementText, composer: Composer, changed: Int) = composer.call(changed) {
        // Back is always enabled here, unlike the list, which takes route.backButtonEnabled.
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.AnnouncementsNavigationTitle.toString()) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // All three texts come from the route as the list built it, so this page needs no
                // query.
                Text(route.title, style = MaterialTheme.typography.titleLarge)
                // publishTime is already formatted by the list's timeOf.
                Text(route.publishTime, style = MaterialTheme.typography.bodySmall)
                // The message sits in a scrolling column, so a long text stays readable.
                Text(route.message, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
