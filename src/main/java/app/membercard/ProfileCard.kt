package app.membercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.apollo.SuccessState
import app.mypage.ui.ButtonLabelContent
import app.navigation.ShopifyCustomerLoginKey
import app.navigation.ShopifyCustomerSignUpKey
import app.screen.ScreenContext
import app.storefront3.CustomerNameQuery
import app.strings.Strings
import app.ui.compose.call

/**
 * The Account tab's page (RouteScreenContent's Account case names a ProfileCard that exists
 * nowhere; written from that call). Logged out: the log-in and sign-up entries, labelled by the
 * first commit's ButtonLabelContent. Logged in: the customer's name and the first commit's
 * log-out row (CacheUtils.showLogoutItem). The customer's menu, points and member card come with
 * the account page's job.
 */
object ProfileCard {
    /** The token's value before the DataStore has answered: neither logged in nor out yet. */
    private const val UNKNOWN = "\u0000"

    @JvmStatic
    fun show(context: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        val token by remember(context) { context.storefrontDataRepository.token }.collectAsState(UNKNOWN)
        Scaffold(topBar = { PageTopBar(false, context) { PageTitle(Strings.MyPageNavigationTitle.toString()) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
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
                        val response = rememberResponse(context.storefrontClient, remember(current) { CustomerNameQuery(current) })
                        val customer = ((response as? SuccessState)?.data as? CustomerNameQuery.Data)?.customer
                        customer?.let { Text(it.displayName, style = ShopifyTheme.typography.titleLarge) }
                        CacheUtils.showLogoutItem(context, currentComposer, 0)
                    }
                }
            }
        }
    }
}
