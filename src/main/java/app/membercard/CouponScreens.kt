/*
 * Pages for the customer's coupon tickets, pass tickets and the QR promotion scan. The list pages
 * and the scan page go through CustomerPage, which waits for the token flow's first value and
 * shows a log-in prompt for a guest. Both coupon pages run OfflineCouponsQuery(true) through
 * rememberResponse and pick their coupon by id. The two ticket pages share PassTicketsQuery in the
 * same way. Using a coupon goes through MutationFetchLambda, which also re-runs the coupon query,
 * so the detail page and the list both pick up the new state. Every date is formatted by dateOf,
 * and every period by periodOf.
 */
package app.membercard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.apollo.MutationFetchLambda
import app.apollo.SuccessState
import app.customer.failureOf
import app.garrerex.AvailabilityNode
import app.garrerex.GarrerexOfflineCoupons
import app.garrerex.OfflineCouponsQuery
import app.garrerex.PassTicket
import app.garrerex.PassTicketsQuery
import app.garrerex.ScanMobileAppQRCodePromotionMutation
import app.garrerex.UseCouponTicketMutation
import app.navigation.CustomerTicket
import app.navigation.OfflineCoupon
import app.product.ui.ErrorBanner
import app.product.ui.RemoteImage
import app.screen.ScreenContext
import app.strings.Strings
import app.ui.compose.call
import camera.QrCodeCamera
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import shopify.schema.MobileAppQRCodePromotionScanInput

/*
 * The coupon, ticket and QR scan pages, whose call lines name classes that the first commit has
 * nowhere (AccountRow, CouponScreens, ProductQueryScreen, CustomerTicketDetailScreen,
 * CommonWebViewScreen). Coupon: the customer's coupon tickets (GarrerexOfflineCoupons), each
 * opening OfflineCoupon, where it is used at the store (its status as the first commit's
 * ScreenLambda2 offlineStatusText draws it). CustomerTickets and CustomerTicket: the customer's
 * pass tickets, a ticket's code as a QR code. CustomerQRCodeScanPage: the camera's scanned value
 * sent as ScanMobileAppQRCodePromotion, with the backend's message or refusal.
 */
object CouponListScreen {
    /**
     * Lists the coupon tickets with image, title, period and status. A tap opens that coupon's
     * OfflineCoupon page by id.
     */
    @JvmStatic
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        CustomerPage(screenContext, Strings.CouponListPageNavigationTitle.toString(), Strings.CouponListPageLogin.toString()) { padding ->
            val response = rememberResponse(screenContext.client, remember { OfflineCouponsQuery(true) })
            // Null while loading or after a failure, which is kept apart from an empty list.
            val coupons = ((response as? SuccessState)?.data as? GarrerexOfflineCoupons.Data)?.viewer?.application?.mobileApp?.customer?.couponTickets?.nodes
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, padding.calculateTopPadding(), 16.dp, padding.calculateBottomPadding())) {
                (response as? ErrorState)?.let { item { ErrorBanner(screenContext, it.error) } }
                // Only a loaded, empty list shows the not-found text. While loading or after an
                // error, this line adds nothing.
                if (coupons?.isEmpty() == true) item { Text(Strings.CouponListPageNotFound.toString(), Modifier.padding(vertical = 16.dp)) }
                // Keyed by coupon id, so each row keeps its identity when the list is fetched
                // again.
                items(coupons.orEmpty(), key = { it.id }) { coupon ->
                    Row(Modifier.fillMaxWidth().clickable { screenContext.navController.navigate(OfflineCoupon(coupon.id)) }.padding(vertical = 12.dp), Arrangement.spacedBy(12.dp)) {
                        RemoteImage(coupon.image.url.toString(), Modifier.size(64.dp), ContentScale.Crop)
                        Column(Modifier.weight(1f)) {
                            Text(coupon.title, style = MaterialTheme.typography.titleMedium)
                            Text(periodOf(coupon.availableAt, coupon.expiresAt), style = MaterialTheme.typography.bodySmall)
                            // Passing a null `use` means a row shows the used date or the expired
                            // label, and nothing for an available coupon. The Use button exists
                            // only on the detail page.
                            CouponStatus(coupon, using = false, use = null)
                        }
                    }
                    // A divider follows every row, the last one included.
                    HorizontalDivider()
                }
            }
        }
    }
}

/** OfflineCoupon: one coupon ticket, used at the store with its Use button. */
object CouponScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: OfflineCoupon, composer: Composer, changed: Int) = composer.call(changed) {
        val response = rememberResponse(screenContext.client, remember { OfflineCouponsQuery(true) })
        // The coupon is looked up in the full list. If the id is missing, the page shows only
        // error banners and an empty title.
        val coupon = ((response as? SuccessState)?.data as? GarrerexOfflineCoupons.Data)?.viewer?.application?.mobileApp?.customer?.couponTickets?.nodes?.firstOrNull { it.id == route.couponId }
        val scope = rememberCoroutineScope()
        // True from the Use tap until the mutation returns. Meanwhile CouponStatus shows a spinner
        // instead of the button.
        var using by remember { mutableStateOf(false) }
        // exceptionOrNull clears this on success, so a refusal stays on screen only until a later
        // use succeeds.
        var refusal by remember { mutableStateOf<Throwable?>(null) }
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(coupon?.title) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
                (response as? ErrorState)?.let { ErrorBanner(screenContext, it.error) }
                refusal?.let { ErrorBanner(screenContext, it) }
                if (coupon != null) {
                    RemoteImage(coupon.image.url.toString(), Modifier.fillMaxWidth().height(180.dp), ContentScale.Crop)
                    Text(coupon.title, style = MaterialTheme.typography.titleLarge)
                    Text(periodOf(coupon.availableAt, coupon.expiresAt), style = MaterialTheme.typography.bodyMedium)
                    Text(coupon.description)
                    CouponStatus(coupon, using) {
                        using = true
                        // The coroutine belongs to the composition's scope, so leaving the page
                        // cancels a use that is still running.
                        scope.launch {
                            // Once it is used, the coupons as the backend now has them, for this page and the list.
                            refusal = MutationFetchLambda(screenContext.client, UseCouponTicketMutation(coupon.id), {}, OfflineCouponsQuery(true))().exceptionOrNull()
                            using = false
                        }
                    }
                }
            }
        }
    }
}

/** A coupon's status: the day it was used, expired, or (while available) its Use button, a spinner while it is sent. */
@Composable
private fun CouponStatus(coupon: AvailabilityNode, using: Boolean, use: (() -> Unit)?) {
    // Copied into a local so the null check below smart-casts.
    val usedAt = coupon.usedAt
    // Order decides the status: a used coupon shows its date even if it has since expired. Only an
    // unused, unexpired coupon reaches the button, which is enabled when isAvailable is true.
    when {
        usedAt != null -> Text(Strings.CouponListPageOfflineUsedAt.toString().format(dateOf(usedAt)), style = MaterialTheme.typography.labelMedium)
        coupon.isExpired -> Text(Strings.CouponListPageOfflineExpired.toString(), style = MaterialTheme.typography.labelMedium)
        // List rows take this branch, so they never get the spinner or the button.
        use == null -> Unit
        using -> CircularProgressIndicator()
        else -> Button(use, Modifier.fillMaxWidth(), enabled = coupon.isAvailable) { Text(Strings.CouponListPageOfflineUse.toString()) }
    }
}

/** CustomerTickets: the customer's pass tickets, each opening its own page. */
object CustomerTicketsScreen {
    /**
     * Lists the pass tickets with title, period and status. A tap opens the ticket's own page by
     * id.
     */
    @JvmStatic
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        CustomerPage(screenContext, Strings.CustomerTicketsPageNavigationTitle.toString(), Strings.CustomerTicketsPageLogin.toString()) { padding ->
            val response = rememberResponse(screenContext.client, PassTicketsQuery)
            val tickets = ((response as? SuccessState)?.data as? PassTicketsQuery.Data)?.tickets
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, padding.calculateTopPadding(), 16.dp, padding.calculateBottomPadding())) {
                (response as? ErrorState)?.let { item { ErrorBanner(screenContext, it.error) } }
                if (tickets?.isEmpty() == true) item { Text(Strings.CustomerTicketsPageNotFound.toString(), Modifier.padding(vertical = 16.dp)) }
                items(tickets.orEmpty(), key = { it.id }) { ticket ->
                    Column(Modifier.fillMaxWidth().clickable { screenContext.navController.navigate(CustomerTicket(ticket.id)) }.padding(vertical = 12.dp)) {
                        Text(ticket.title, style = MaterialTheme.typography.titleMedium)
                        // The ticket's times are strings, so they must be in a form that
                        // Instant.parse accepts. A missing expiry leaves the period's end empty.
                        Text(periodOf(Instant.parse(ticket.availableAt), ticket.expiresAt?.let(Instant::parse)), style = MaterialTheme.typography.bodySmall)
                        Text(statusOf(ticket), style = MaterialTheme.typography.labelMedium)
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** CustomerTicket: a pass ticket with its code as a QR code while it can be used. */
object CustomerTicketDetailScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, route: CustomerTicket, composer: Composer, changed: Int) = composer.call(changed) {
        val response = rememberResponse(screenContext.client, PassTicketsQuery)
        // Same query as the list. The ticket is found by the route's id, and if it is absent the
        // page shows nothing but errors.
        val ticket = ((response as? SuccessState)?.data as? PassTicketsQuery.Data)?.tickets?.firstOrNull { it.id == route.ticketId }
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(ticket?.title) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
                (response as? ErrorState)?.let { ErrorBanner(screenContext, it.error) }
                if (ticket != null) {
                    Text(ticket.title, style = MaterialTheme.typography.titleLarge)
                    Text(periodOf(Instant.parse(ticket.availableAt), ticket.expiresAt?.let(Instant::parse)))
                    Text(ticket.description)
                    // The QR code appears only while the ticket is unused and unexpired. The
                    // code's text below it is shown in every state.
                    if (ticket.usedAt == null && !ticket.isExpired) QrCode(ticket.code, Modifier.size(200.dp))
                    Text(ticket.code, style = MaterialTheme.typography.bodySmall)
                    Text(statusOf(ticket), style = MaterialTheme.typography.labelLarge)
                }
            }
        }
    }
}

/** CustomerQRCodeScanPage: the camera's scanned value sent as the QR promotion scan; the backend's message or refusal in a dialog. */
object QRCodeScanScreen {
    /**
     * Passes each camera read to the scan mutation and shows the backend's answer or a failure in
     * a dialog.
     */
    @JvmStatic
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        val scope = rememberCoroutineScope()
        var message by remember { mutableStateOf<String?>(null) }
        CustomerPage(screenContext, Strings.CustomerScanNavigationTitle.toString(), Strings.CustomerScanLogin.toString()) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), Arrangement.spacedBy(16.dp)) {
                Text(Strings.CustomerScanDescription.toString())
                QrCodeCamera({ value ->
                    if (value.isBlank()) {
                        message = Strings.CustomerScanReadingHasBeenFailed.toString()
                    } else scope.launch {
                        // Any exception thrown in this block, including the one raised from
                        // failureOf and the one from dataOrThrow, becomes the dialog's text. Its
                        // message is used, or else the read-failed text.
                        message = runCatching {
                            val response = screenContext.client.mutation(ScanMobileAppQRCodePromotionMutation(MobileAppQRCodePromotionScanInput(value))).execute()
                            // Only the response's own failure is checked here; no user-error list
                            // is passed.
                            failureOf(response, null)?.let { throw it }
                            // A missing success message yields an empty string, so the dialog
                            // still opens, with empty text.
                            response.dataOrThrow().mobileAppQRCodePromotionScan?.qrCodePromotion?.scanSuccessMessage.orEmpty()
                        }.getOrElse { it.message ?: Strings.CustomerScanReadingHasBeenFailed.toString() }
                    }
                }, Modifier.fillMaxWidth().height(320.dp))
            }
        }
        // Drawn outside CustomerPage's Scaffold. Dismissing the dialog or tapping OK sets the
        // message to null, which closes it.
        message?.let {
            AlertDialog(
                onDismissRequest = { message = null },
                confirmButton = { TextButton({ message = null }) { Text(Strings.ErrorAlertOk.toString()) } },
                text = { Text(it) },
            )
        }
    }
}

/** A page of the logged-in customer's: its top bar, then [content], or a log-in prompt for a guest. */
@Composable
private fun CustomerPage(screenContext: ScreenContext, title: String, login: String, content: @Composable (PaddingValues) -> Unit) {
    // UNKNOWN is the value before the flow emits, so it stays distinct from null, which means a
    // guest.
    val token by remember(screenContext) { screenContext.storefrontDataRepository.token }.collectAsState(ProfileCard.UNKNOWN)
    Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(title) } }) { padding ->
        when (token) {
            // Draws nothing until the token is known, so a logged-in customer never sees the
            // log-in prompt flash first.
            ProfileCard.UNKNOWN -> Unit
            null -> LoginPrompt(screenContext, login, Modifier.padding(padding))
            else -> content(padding)
        }
    }
}

/**
 * Same order as CouponStatus: used, then expired, then available.
 */
private fun statusOf(ticket: PassTicket): String = when {
    ticket.usedAt != null -> Strings.CustomerTicketPageUsedAt.toString().format(dateOf(Instant.parse(ticket.usedAt)))
    ticket.isExpired -> Strings.CustomerTicketPageExpired.toString()
    else -> Strings.CustomerTicketPageAvailable.toString()
}

/**
 * The period text gets the start date and the end date, and an empty end when there is no expiry.
 */
private fun periodOf(start: Instant, end: Instant?): String = Strings.CouponListPagePeriod.toString().format(dateOf(start), end?.let(::dateOf).orEmpty())

/**
 * Every date on these pages goes through localTimeOf with this year/month/day pattern.
 */
private fun dateOf(instant: Instant): String = localTimeOf(instant, "yyyy/MM/dd")
