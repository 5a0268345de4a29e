package app.membercard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import app.apollo.SuccessState
import app.garrerex.MyPageQuery
import app.mypage.ui.ButtonLabelContent
import app.navigation.ShopifyCustomerLoginKey
import app.navigation.ShopifyCustomerSignUpKey
import app.product.raffle.ActionDispatcher
import app.screen.ScreenContext
import app.storefront3.CustomerNameQuery
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.cache.normalized.FetchPolicy
import locals.LocalResourceRef

/**
 * The Account tab's page (RouteScreenContent's Account case names a ProfileCard that exists
 * nowhere; written from that call). Logged out: the log-in and sign-up entries, labelled by the
 * first commit's ButtonLabelContent. Logged in: the customer's name (asked of the storefront again on
 * each visit, so that a profile change shows), points and rank, the my-page
 * menu (the backend's myPageCustomerActions, each opening its page through ActionDispatcher's
 * my-page kind) and the first commit's log-out row (CacheUtils.showLogoutItem).
 */
object ProfileCard {
    /** The token's value before the DataStore has answered: neither logged in nor out yet. */
    internal const val UNKNOWN = "\u0000"

    @JvmStatic
    fun show(context: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        val token by remember(context) { context.storefrontDataRepository.token }.collectAsState(UNKNOWN)
        Scaffold(topBar = { PageTopBar(false, context) { PageTitle(Strings.MyPageNavigationTitle.toString()) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                when (val current = token) {
                    UNKNOWN -> Unit
                    null -> {
                        Button({ context.navController.navigate(ShopifyCustomerLoginKey.INSTANCE) }, Modifier.fillMaxWidth()) {
                            ButtonLabelContent(Color.Unspecified, 1)(this, currentComposer, 0)
                        }
                        OutlinedButton({ context.navController.navigate(ShopifyCustomerSignUpKey.INSTANCE) }, Modifier.fillMaxWidth()) {
                            ButtonLabelContent(Color.Unspecified, 0)(this, currentComposer, 0)
                        }
                    }
                    else -> {
                        val response = rememberResponse(context.storefrontClient, remember(current) { CustomerNameQuery(current) }, FetchPolicy.NetworkFirst)
                        val customer = ((response as? SuccessState)?.data as? CustomerNameQuery.Data)?.customer
                        customer?.let { Text(it.displayName, style = ShopifyTheme.typography.titleLarge) }
                        MyPageMenu(context)
                        CacheUtils.showLogoutItem(context, currentComposer, 0)
                    }
                }
            }
        }
    }
}

/**
 * The customer's points (opening their history) and rank (opening the member card and program, as
 * the app config's member card settings show them) and the my-page menu: one row per entry of the backend's menu, titled in the app's language.
 */
@Composable
private fun MyPageMenu(context: ScreenContext) {
    val response = rememberResponse(context.client, remember { MyPageQuery() })
    val data = (response as? SuccessState)?.data as? MyPageQuery.Data
    val actions = data?.actions.orEmpty()
    val english = Locale.current.language == "en"
    val design = LocalResourceRef.current.mobileApp.design
    data?.customer?.let { (points, rank) ->
        if (design.memberCard.isDisplayedCustomerPoint) {
            // The points open their history (ShopifyPointLog).
            Text(
                Strings.MyPageApprovedPoint.toString().format(points, design.point.pointUnitAbbreviation),
                Modifier.clickable { context.navController.navigate(app.navigation.ShopifyPointLogKey.INSTANCE) },
                style = ShopifyTheme.typography.headlineSmall,
            )
        }
        if (design.memberCard.isDisplayedCustomerRank) {
            val label = if (english) design.memberCard.displayedCustomerRankNameEnglish else design.memberCard.displayedCustomerRankNameJapanese
            // The rank opens the member card and the customer program (CustomerProgram).
            Text(
                Strings.MyPageItemCustomerRank.toString().format(label, rank),
                Modifier.clickable { context.navController.navigate(app.navigation.CustomerProgramRoute.INSTANCE) },
            )
        }
    }
    Column {
        // The add-ons' pages: the customer's tickets and the shop's QR code scan.
        val (tickets, qrCode) = data?.addons ?: (false to false)
        if (tickets) MenuRow(Strings.CustomerTicketsPageNavigationTitle.toString()) { context.navController.navigate(app.navigation.CustomerTicketsRoute.INSTANCE) }
        if (qrCode) MenuRow(Strings.CustomerScanNavigationTitle.toString()) { context.navController.navigate(app.navigation.CustomerQRCodeScanPageRoute.INSTANCE) }
        // The store finder (OfflineStoreBrands), which no first-commit code opens.
        MenuRow(Strings.OfflineStoreBrandsPageNavigationTitle.toString()) { context.navController.navigate(app.navigation.OfflineStoreBrandsKey.INSTANCE) }
        // Set password (ShopifyCustomerSetPassword), which no first-commit code opens either.
        MenuRow(Strings.ShopifyCustomerSetPasswordNavigationTitle.toString()) { context.navController.navigate(app.navigation.ShopifyCustomerSetPasswordKey.INSTANCE) }
        actions.forEach { action ->
            ListItem(
                headlineContent = { Text(if (english) action.titleEnglish else action.titleJapanese) },
                modifier = Modifier.clickable(onClick = remember(action, context) { { ActionDispatcher(MY_PAGE_ACTION, action, context)() } }),
            )
            HorizontalDivider()
        }
    }
}

/** ActionDispatcher's kind for a my-page menu entry. */
private const val MY_PAGE_ACTION = 15

@Composable
private fun MenuRow(title: String, open: () -> Unit) {
    ListItem(headlineContent = { Text(title) }, modifier = Modifier.clickable(onClick = open))
    HorizontalDivider()
}
