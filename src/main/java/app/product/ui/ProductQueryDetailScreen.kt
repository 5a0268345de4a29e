package app.product.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.announcement.query.RestockRequestCreateOperation
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.customer.failureOf
import app.membercard.PageTitle
import app.membercard.PageTopBar
import app.membercard.rememberResponse
import app.navigation.ProductRestock
import app.screen.ScreenContext
import app.storefront.ProductQuery
import app.storefront.ProductVariantsData
import app.strings.Strings
import app.ui.compose.call
import kotlinx.coroutines.launch
import shopify.schema.MobileAppProductRestockPushNotificationRequestCreateInput

/**
 * The restock request page (ProductRestock, ScreenLambda kind 17): the product and the variant
 * that the route names, and the variants sheet's request to the backend to tell the customer when
 * the variant is back in stock; once the backend has it the page goes back, a refusal shows on it.
 */
object ProductQueryDetailScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, route: ProductRestock, composer: Composer, changed: Int) = composer.call(changed) {
        val repository = screenContext.storefrontDataRepository
        val country = repository.countryCodeDao.getCountryCode()
        val language = repository.languageCodeDao.getLanguageCode()
        val response = rememberResponse(screenContext.storefrontClient, remember(route, country, language) { ProductQuery(route.productShopifyApiId, country, language) })
        val product = ((response as? SuccessState)?.data as? ProductVariantsData)?.product
        val variant = product?.variants?.nodes?.firstOrNull { it.id.value == route.productVariantShopifyApiId }
        var error by remember { mutableStateOf<Throwable?>(null) }
        val scope = rememberCoroutineScope()
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(product?.title) } }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                (response as? ErrorState)?.let { ErrorBanner(screenContext, it.error) }
                error?.let { ErrorBanner(screenContext, it) }
                variant?.let { Text(it.selectedOptions.joinToString(" / ") { option -> option.value }) }
                Button(
                    {
                        scope.launch {
                            val request = screenContext.client.mutation(RestockRequestCreateOperation(
                                MobileAppProductRestockPushNotificationRequestCreateInput(route.productShopifyApiId, route.productVariantShopifyApiId),
                            )).execute()
                            error = failureOf(request, null)
                            if (error == null) screenContext.navController.popBackStack()
                        }
                    },
                    Modifier.fillMaxWidth().padding(top = 16.dp),
                    enabled = variant != null,
                ) { Text(Strings.ProductVariantsRestockAlertButton.toString()) }
            }
        }
    }
}
