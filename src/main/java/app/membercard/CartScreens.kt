package app.membercard

import adapters.MoneyFragmentAdapter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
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
import app.apollo.SuccessState
import app.customer.sendThenRefetch
import app.navigation.Cart
import app.product.ui.ErrorBanner
import app.product.ui.PriceLabel
import app.product.ui.RemoteImage
import app.product.ui.cartId
import app.product.ui.country
import app.product.ui.language
import app.screen.ScreenContext
import app.storefront3.CartLinesRemoveOperation
import app.storefront3.CartLinesUpdateOperation
import app.storefront3.CartPageQuery
import app.storefront3.userErrorOf
import app.strings.Strings
import app.ui.compose.QuantityStepper
import app.ui.compose.call
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.obj

/*
 * The cart page (Cart, RouteScreenContent case 8, whose call line names a CartScreens that the
 * first commit has nowhere): the storefront cart of the cart-id store, its lines (image, product,
 * options, price, quantity within the variant's stock, removal: cartLinesUpdate and
 * cartLinesRemove) and its subtotal. After a change the storefront cache is cleared, so the cart
 * is asked for again; a refusal shows above the lines.
 */
object CartScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, cart: Cart, composer: Composer, changed: Int) = composer.call(changed) {
        val cartId = screenContext.cartId.observe()
        val country = screenContext.country.observe()
        val language = screenContext.language.observe()
        val scope = rememberCoroutineScope()
        var error by remember { mutableStateOf<Throwable?>(null) }
        Scaffold(topBar = { PageTopBar(cart.backButtonEnabled, screenContext) { PageTitle(Strings.CartPageTitle.toString()) } }) { padding ->
            val current = cartId ?: return@Scaffold
            val response = rememberResponse(screenContext.storefrontClient, remember(current, country, language) { CartPageQuery(current, country, language) })
            val data = ((response as? SuccessState)?.data as? CartPageQuery.Data)?.cart
            /** Sends [change] (answering the cart mutation's payload); then the cart is asked for again, or the refusal shows. */
            fun send(change: suspend () -> Map<String, Any?>) =
                scope.sendThenRefetch(screenContext.storefrontClient, response, { error = it }) { runCatching { change() }.fold(::userErrorOf) { it } }
            @Suppress("UNCHECKED_CAST")
            val lines = ((data?.get("lines") as Map<String, Any?>?)?.get("nodes") as List<Map<String, Any?>>?).orEmpty()
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp, padding.calculateTopPadding() + 8.dp, 16.dp, padding.calculateBottomPadding()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                (error ?: (response as? ErrorState)?.error)?.let { item { ErrorBanner(screenContext, it) } }
                items(lines, key = { it["id"] as String }) { line ->
                    @Suppress("UNCHECKED_CAST")
                    val variant = line["merchandise"] as Map<String, Any?>
                    @Suppress("UNCHECKED_CAST")
                    val product = variant["product"] as Map<String, Any?>
                    val lineId = line["id"] as String
                    val quantity = (line["quantity"] as Number).toInt()
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        @Suppress("UNCHECKED_CAST")
                        RemoteImage((variant["image"] as Map<String, Any?>?)?.get("url") as String?, Modifier.size(72.dp), ContentScale.Crop)
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(product["title"] as String, style = MaterialTheme.typography.bodyLarge)
                            Text(variant["title"] as String, style = MaterialTheme.typography.bodyMedium)
                            Text(priceOf(variant["price"]), style = MaterialTheme.typography.bodyMedium)
                            QuantityStepper(quantity, (variant["quantityAvailable"] as Number?)?.toInt() ?: 100, true) { newQuantity ->
                                send { screenContext.storefrontClient.mutation(CartLinesUpdateOperation(current, lineId, newQuantity)).execute().dataOrThrow().payload }
                            }
                        }
                        IconButton({ send { screenContext.storefrontClient.mutation(CartLinesRemoveOperation(current, lineId)).execute().dataOrThrow().payload } }) {
                            Icon(Icons.Filled.Delete, contentDescription = "Remove ${product["title"]} ${variant["title"]}")
                        }
                    }
                    HorizontalDivider()
                }
                if (data != null) {
                    item {
                        @Suppress("UNCHECKED_CAST")
                        val subtotal = (data["cost"] as Map<String, Any?>)["subtotalAmount"]
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(Strings.CartPageSubTotalTitle.toString(), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                            Text("${priceOf(subtotal)} (${data["totalQuantity"]})", style = MaterialTheme.typography.titleMedium)
                        }
                    }
                }
            }
        }
    }

    /** A MoneyV2 of the cart's answer as the shop shows it. */
    @Suppress("UNCHECKED_CAST")
    private fun priceOf(money: Any?): String =
        PriceLabel.format(MoneyFragmentAdapter.obj().fromJson(MapJsonReader(money as Map<String, Any?>), CustomScalarAdapters.Empty), false)
}
