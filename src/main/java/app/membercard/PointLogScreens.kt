/*
 * Shows the logged-in customer's point history and single log entries. PointLogScreen.Content
 * watches the storefront token and draws nothing while it is still UNKNOWN. When the token is null
 * it asks for a login; otherwise it fetches PointLogsQuery network-first and lists pending logs
 * above approved ones, each row opening a detail route that carries the log's id as a CouponId.
 * PointLogDetailScreen reads an approved log as a map of named fields, and ListItemTopBar and
 * ListItemBody draw a pending log from a FetchState their caller has already loaded. Every date
 * goes through localTimeOf in the device's zone.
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.coupon.CouponId
import app.garrerex.GarrerexPendingPointLogDetailPage
import app.garrerex.PendingPointLog
import app.garrerex.PointLogDetailPageQuery
import app.garrerex.PointLogsQuery
import app.garrerex.PointNode
import app.graphql.model.ShopConfig
import app.navigation.PointLogDetail
import app.navigation.ShopifyPendingPointLogDetail
import app.product.ui.ErrorBanner
import app.screen.ScreenContext
import app.state.FetchState
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.cache.normalized.FetchPolicy
import locals.LocalResourceRef
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/*
 * The point log pages, whose ScreenLambda call lines name classes that the first commit has
 * nowhere. ShopifyPointLog (`PointLogScreen`, opened from the account page's points): the
 * logged-in customer's pending and approved point logs (PointLogsQuery), newest first, each
 * opening its own detail: PointLogDetail (`PointLogDetailScreen`) and ShopifyPendingPointLogDetail
 * (the first commit's ListScreens.ListItemContent, drawn by ListItemTopBar and ListItemBody).
 */
object PointLogScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        // Starting the collection at ProfileCard.UNKNOWN keeps the first frames, before the
        // repository emits, apart from a real logged-out null; remember(screenContext) keeps one
        // flow across recompositions, so the collection is not restarted.
        val token by remember(screenContext) { screenContext.storefrontDataRepository.token }.collectAsState(ProfileCard.UNKNOWN)
        val unitName = LocalResourceRef.current.mobileApp.design.point.pointUnitName
        // The navigation title and both empty-list messages are format strings filled with the
        // design's point unit name.
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.PointLogPageNavigationTitle.toString().format(unitName)) } }) { padding ->
            when (token) {
                // Nothing is drawn until the token is known, so a logged-in customer never sees
                // the login prompt flash.
                ProfileCard.UNKNOWN -> Unit
                null -> LoginPrompt(screenContext, Strings.PointLogPageLogin.toString(), Modifier.padding(padding))
                else -> {
                    // Points change with orders and checkouts: each visit asks the backend again.
                    val response = rememberResponse(screenContext.client, PointLogsQuery, FetchPolicy.NetworkFirst)
                    // Null while loading or after a failure; the list then holds at most the error
                    // banner.
                    val point = ((response as? SuccessState)?.data as? PointLogsQuery.Data)?.point
                    // The Scaffold's top and bottom padding goes into contentPadding rather than a
                    // padding modifier, so rows can scroll under the bars while the first and last
                    // rows still rest clear of them.
                    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, padding.calculateTopPadding(), 16.dp, padding.calculateBottomPadding())) {
                        (response as? ErrorState)?.let { item { ErrorBanner(screenContext, it.error) } }
                        if (point != null) {
                            // Only PointNode entries are kept; the not-found text below follows
                            // this filtered list, so it also shows when every node is of another
                            // type.
                            val pending = point.pendingPointLogs.nodes.filterIsInstance<PointNode>()
                            item { Text(Strings.PointLogPagePendingTitle.toString(), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium) }
                            // The section header always shows; the empty message is added only
                            // when no pending log is left.
                            if (pending.isEmpty()) item { Text(Strings.PointLogPagePendingLogNotFound.toString().format(unitName)) }
                            items(pending) { log ->
                                LogRow(log.title, dateOf(log.createdAt), log.point) {
                                    screenContext.navController.navigate(ShopifyPendingPointLogDetail(CouponId(log.id)))
                                }
                            }
                            // Approved nodes are listed as they come, without the type filter the
                            // pending ones get.
                            val approved = point.pointLogs.nodes
                            item { Text(Strings.PointLogPageApprovedTitle.toString(), Modifier.padding(top = 24.dp, bottom = 8.dp), style = MaterialTheme.typography.titleMedium) }
                            if (approved.isEmpty()) item { Text(Strings.PointLogPageApprovedLogNotFound.toString().format(unitName)) }
                            items(approved) { log ->
                                LogRow(log.title, dateOf(log.createdAt), log.point) { screenContext.navController.navigate(PointLogDetail(CouponId(log.id))) }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun LogRow(title: String, date: String, point: Int, open: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = open).padding(vertical = 12.dp)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            // Date and signed points on one line, two spaces apart: a point of 50 with an
            // abbreviation of pt reads +50 pt after the date, and a point of -20 reads -20 pt.
            Text("$date  ${pointsOf(point)}", style = MaterialTheme.typography.bodyMedium)
        }
        HorizontalDivider()
    }
}

/** PointLogDetail: an approved log's title, points, date and expiry. */
object PointLogDetailScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, route: PointLogDetail, composer: Composer, changed: Int) = composer.call(changed) {
        // remember(route) keeps one query object per route, so recomposition does not hand
        // rememberResponse a new operation each time.
        val response = rememberResponse(screenContext.client, remember(route) { PointLogDetailPageQuery(route.approvedPointLogDetailId.value) })
        // The log comes back as a map keyed by field name, and it stays null until the query
        // succeeds.
        val log = ((response as? SuccessState)?.data as? PointLogDetailPageQuery.Data)?.pointLog
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(log?.get("title") as String?) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                (response as? ErrorState)?.let { ErrorBanner(screenContext, it.error) }
                if (log != null) {
                    Text(log["title"] as String, style = MaterialTheme.typography.titleLarge)
                    // The point arrives as any Number and is narrowed to Int before pointsOf signs
                    // it.
                    Text(pointsOf((log["point"] as Number).toInt()), style = MaterialTheme.typography.headlineSmall)
                    // createdAt is an ISO-8601 string parsed into an Instant, then shown as a date
                    // only.
                    Text(Strings.PointLogPageDate.toString().format(dateOf(kotlinx.datetime.Instant.parse(log["createdAt"] as String))))
                    (log["displayExpiredAt"] as String?)?.let { Text(Strings.PointLogPageExpiresAt.toString().format(dateOf(kotlinx.datetime.Instant.parse(it)))) }
                    // The expired notice shows only when isExpired is exactly true; false or a
                    // missing value shows nothing.
                    if (log["isExpired"] == true) Text(Strings.PointLogPageExpired.toString(), color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }
}

/** The pending log page's top bar (ListScreens.ListItemContent): the design's point name. */
@Composable
fun ListItemTopBar(appConfig: ShopConfig, screenContext: ScreenContext) {
    PageTopBar(true, screenContext) { PageTitle(Strings.PointLogPagePendingTitle.toString()) }
}

/** The pending log page's body: its title, points, date and the store of the purchase. */
@Composable
fun ListItemBody(response: FetchState, appConfig: ShopConfig, screenContext: ScreenContext) {
    // Any response that is not a success carrying a PendingPointLog leaves log null, and then only
    // the error banner, if any, is drawn.
    val log = ((response as? SuccessState)?.data as? GarrerexPendingPointLogDetailPage.Data)?.pendingLog as? PendingPointLog
    // This body has no Scaffold of its own to supply padding, so a fixed 64dp top offset leaves
    // room at the top for the top bar.
    Column(Modifier.fillMaxSize().padding(top = 64.dp).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        (response as? ErrorState)?.let { ErrorBanner(screenContext, it.error) }
        if (log != null) {
            Text(log.title, style = MaterialTheme.typography.titleLarge)
            Text(pointsOf(log.point), style = MaterialTheme.typography.headlineSmall)
            Text(Strings.PointLogPageDate.toString().format(dateOf(log.createdAt)))
            log.offlineStore?.let { Text(Strings.PointLogPageStore.toString().format(it.name)) }
            // The unit name here comes from the passed appConfig, not from LocalResourceRef as on
            // the other point pages.
            Text(Strings.PointLogPagePendingDescription.toString().format(appConfig.design.point.pointUnitName))
        }
    }
}

/** Points with their sign and the design's unit abbreviation. */
@Composable
private fun pointsOf(point: Int): String = "%+d %s".format(point, LocalResourceRef.current.mobileApp.design.point.pointUnitAbbreviation)

/**
 * Date only, in the device's zone: an instant at 23:30 UTC shows as the next day on a device nine
 * hours ahead of UTC.
 */
private fun dateOf(instant: kotlinx.datetime.Instant): String = localTimeOf(instant, "yyyy/MM/dd")

/** [instant] in this device's time zone, as [pattern] writes it (the news and point log pages' dates). */
internal fun localTimeOf(instant: kotlinx.datetime.Instant, pattern: String): String =
    DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(java.time.Instant.parse(instant.toString()))
