package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.membercard.PageTitle
import app.membercard.PageTopBar
import app.membercard.rememberResponse
import app.product.ui.ErrorBanner
import app.product.ui.RemoteImage
import app.screen.ScreenContext
import app.storefront3.CustomerOrdersQuery
import app.strings.Strings
import app.ui.compose.call
import app.ui.compose.composableAs
import links.OpenLinkAction
import locals.LocalResourceRef
import web.Url

/*
 * The order history (ShopifyCustomerOrders, ScreenLambda kind 16, whose call line named a
 * ViewModelScreens that exists nowhere; the first commit has only its texts, OrderLambdas): the
 * logged-in customer's orders from the storefront, newest first, each with its name, date,
 * fulfilment status and its lines' images; a tap opens the order's page on the shop's site. With
 * no orders the first commit's not-found text shows; the return request button below opens the
 * app config's return page, when it has one.
 */
object OrdersScreen {
    /** The orders list's link kind for OpenLinkAction. */
    private const val ORDER_LINK = 6

    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        val token by remember(screenContext) { screenContext.storefrontDataRepository.token }.collectAsState(null)
        val context = LocalContext.current
        val returnUrl = LocalResourceRef.current.mobileApp.design.uiConfiguration.orderReturnExternalURL
        Scaffold(
            topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.CustomerOrdersNavigationTitle.toString()) } },
            bottomBar = {
                returnUrl?.let { url ->
                    TextButton(onClick = remember(url, context) { OpenLinkAction(url, context, ORDER_LINK) }, Modifier.fillMaxWidth().padding(8.dp),
                        content = composableAs<@Composable RowScope.() -> Unit>(OrderLambdas.REQUEST_RETURN_BUTTON))
                }
            },
        ) { padding ->
            val current = token ?: return@Scaffold
            val response = rememberResponse(screenContext.storefrontClient, remember(current) { CustomerOrdersQuery(current) })
            if (response is ErrorState) ErrorBanner(screenContext, response.error)
            val orders = ((response as? SuccessState)?.data as? CustomerOrdersQuery.Data)?.orders ?: return@Scaffold
            LazyColumn(contentPadding = PaddingValues(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding())) {
                if (orders.isEmpty()) item(content = composableAs<@Composable LazyItemScope.() -> Unit>(OrderLambdas.ORDERS_NOT_FOUND_ITEM))
                items(orders, key = { it.id }) { order ->
                    OrderRow(order, remember(order, context) { { order.customerUrl?.let { OpenLinkAction(Url(it), context, ORDER_LINK)() } } })
                    HorizontalDivider()
                }
            }
        }
    }

    /** An order: its name and fulfilment status, the day it was placed, and its lines' images. */
    @Composable
    private fun OrderRow(order: CustomerOrdersQuery.Order, onClick: () -> Unit) {
        ListItem(
            headlineContent = { Text(order.name) },
            trailingContent = { Text(order.fulfillmentStatus.lowercase().replace('_', ' ')) },
            supportingContent = {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    order.lineImages.forEach { RemoteImage(it, Modifier.size(56.dp), ContentScale.Crop) }
                }
            },
            overlineContent = { Text(order.processedAt.take(10).replace('-', '/')) },
            modifier = Modifier.clickable(onClick = onClick),
        )
    }
}
