/*
 * Builds the cart page in Compose. It combines the storefront cart named by the stored cart id
 * with the backend's point-checkout data. Every quantity change, removal and discount code goes
 * through send. send runs a storefront mutation, turns a payload user error or a thrown failure
 * into a refusal via userErrorOf, and hands the outcome to sendThenRefetch along with the current
 * response. The option rows and the points row navigate to their own routes. Checkout builds a
 * view model and listener per tap and presents the cart's checkoutUrl in the checkout sheet. The
 * remembered error, checkout error and account-required flags are the state these steps share.
 */
package app.membercard

import adapters.MoneyFragmentAdapter
import analytics.events.BeginCheckout
import analytics.events.RemoveFromCart
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.platform.LocalContext
import app.cart.CartButtonContent
import app.cart.CartTitleContent
import app.cart.CheckoutEventListener
import app.navigation.CartNoshiKey.INSTANCE as CartNoshiKey
import app.navigation.CartNoteKey.INSTANCE as CartNoteKey
import app.navigation.CartReceiptKey.INSTANCE as CartReceiptKey
import app.navigation.CartPageUsePointKey.INSTANCE as CartPageUsePointKey
import app.navigation.ShopifyCustomerLoginKey.INSTANCE as ShopifyCustomerLoginKey
import app.garrerex.PointCheckoutQuery
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import locals.LocalResourceRef
import app.storefront3.CartDiscountCodesUpdateOperation
import app.viewmodel.CartRepository
import app.viewmodel.CartViewModel
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import shop.Cart as ShopCart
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
import app.storefront3.lineEvent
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
 * cartLinesRemove), the rows of its option pages (receipt, noshi, note), a discount code
 * (cartDiscountCodesUpdate), its tax and subtotal, and checkout: the cart's checkout URL in the
 * checkout sheet, whose events go to the first commit's CheckoutEventListener. After a change the
 * storefront cache is cleared, so the cart is asked for again; a refusal shows above the lines.
 */
object CartScreens {
    /**
     * JvmStatic lets callers reach show as a static method.
     */
    @JvmStatic
    fun show(screenContext: ScreenContext, cart: Cart, composer: Composer, changed: Int) = composer.call(changed) {
        // cartId, country and language are observed as state, and a change in any of them rebuilds
        // the cart query below.
        val cartId = screenContext.cartId.observe()
        // The country is passed both to the cart query and to the repository behind checkout.
        val country = screenContext.country.observe()
        val language = screenContext.language.observe()
        // Mutations launched in this scope are cancelled when the page leaves composition.
        val scope = rememberCoroutineScope()
        // Holds the last refusal from send. It is shown in place of the response's own error when
        // both exist.
        var error by remember { mutableStateOf<Throwable?>(null) }
        // Kept as a MutableState object rather than a plain value, because the checkout listener
        // receives it and writes checkout failures into it.
        val checkoutErrorState = remember { mutableStateOf<String?>(null) }
        val checkoutError by checkoutErrorState
        // Set when a guest taps checkout on a shop that requires an account; it opens the dialog
        // below.
        var accountRequired by remember { mutableStateOf(false) }
        // points is null while loading or on error. The points row and the account check therefore
        // apply only once this query has answered.
        val points = (rememberResponse(screenContext.client, PointCheckoutQuery) as? SuccessState)?.data as? PointCheckoutQuery.Data
        val design = LocalResourceRef.current.mobileApp.design
        val cartSetting = design.cart
        val pointUnit = design.point.pointUnitAbbreviation
        // Walks ContextWrapper.baseContext from the composition's context until it finds a
        // ComponentActivity, which the checkout sheet and listener need. first() throws if the
        // chain holds none.
        val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<ComponentActivity>().first()
        // Back is enabled as the route says.
        Scaffold(topBar = { PageTopBar(cart.backButtonEnabled, screenContext) { PageTitle(Strings.CartPageTitle.toString()) } }) { padding ->
            val current = cartId ?: return@Scaffold
            // Keying remember on id, country and language keeps one query object until one of them
            // changes, so rememberResponse is not handed a new query on each recomposition.
            val response = rememberResponse(screenContext.storefrontClient, remember(current, country, language) { CartPageQuery(current, country, language) })
            // A null cart leaves lines empty and skips every item below the lines.
            val data = ((response as? SuccessState)?.data as? CartPageQuery.Data)?.cart
            /** Sends [change] (answering the cart mutation's payload); then the cart is asked for again, or the refusal shows. */
            fun send(change: suspend () -> Map<String, Any?>) =
                scope.sendThenRefetch(screenContext.storefrontClient, response, { error = it }) { runCatching { change() }.fold(::userErrorOf) { it } }
            // The answer is read as raw maps, so lines.nodes is cast by hand. A missing lines or
            // nodes gives an empty list.
            @Suppress("UNCHECKED_CAST")
            val lines = ((data?.get("lines") as Map<String, Any?>?)?.get("nodes") as List<Map<String, Any?>>?).orEmpty()
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp, padding.calculateTopPadding() + 8.dp, 16.dp, padding.calculateBottomPadding()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                (error ?: (response as? ErrorState)?.error)?.let { item { ErrorBanner(screenContext, it) } }
                // Keying items by line id keeps each row's state with its line when another line
                // is removed.
                items(lines, key = { it["id"] as String }) { line ->
                    @Suppress("UNCHECKED_CAST")
                    val variant = line["merchandise"] as Map<String, Any?>
                    @Suppress("UNCHECKED_CAST")
                    val product = variant["product"] as Map<String, Any?>
                    // lineId and quantity are captured for this composition and used by the
                    // stepper and the remove button.
                    val lineId = line["id"] as String
                    // JSON numbers arrive as Number, hence the toInt.
                    val quantity = (line["quantity"] as Number).toInt()
                    // Image on the left, then the text column, then the remove button.
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        @Suppress("UNCHECKED_CAST")
                        RemoteImage((variant["image"] as Map<String, Any?>?)?.get("url") as String?, Modifier.size(72.dp), ContentScale.Crop)
                        // weight(1f) lets the text take the width left between the image and the
                        // button.
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(product["title"] as String, style = MaterialTheme.typography.bodyLarge)
                            Text(variant["title"] as String, style = MaterialTheme.typography.bodyMedium)
                            // priceOf decodes the MoneyV2 map through the money adapter before
                            // formatting it.
                            Text(priceOf(variant["price"]), style = MaterialTheme.typography.bodyMedium)
                            // The stepper's upper bound is the variant's quantityAvailable, or 100
                            // when the storefront gives none. A chosen quantity sends
                            // cartLinesUpdate for this line.
                            QuantityStepper(quantity, (variant["quantityAvailable"] as Number?)?.toInt() ?: 100, true) { newQuantity ->
                                send { screenContext.storefrontClient.mutation(CartLinesUpdateOperation(current, lineId, newQuantity)).execute().dataOrThrow().payload }
                            }
                        }
                        // Removal sends cartLinesRemove for this line through the same send path.
                        IconButton({
                            send {
                                // RemoveFromCart is tracked only when the payload carries no user
                                // error. It uses the line and quantity as they were when the row
                                // was drawn.
                                screenContext.storefrontClient.mutation(CartLinesRemoveOperation(current, lineId)).execute().dataOrThrow().payload
                                    .also { if (userErrorOf(it) == null) screenContext.tracker.track(lineEvent(line, quantity, ::RemoveFromCart)) }
                            }
                        }) {
                            // The description names the product and variant, so each button is
                            // distinct to a screen reader.
                            Icon(Icons.Filled.Delete, contentDescription = "Remove ${product["title"]} ${variant["title"]}")
                        }
                    }
                    // Each line is followed by a divider.
                    HorizontalDivider()
                }
                // Everything below needs a loaded cart; until then only the banner and the (empty)
                // lines show.
                if (data != null) {
                    // This item holds the option rows and, when shown, the points row.
                    item {
                        // The option pages the design shows: receipt, gift wrapping and note (the note shows as saved).
                        listOf(
                            Triple(CartTitleContent.AddReceiptTitle, CartReceiptKey, cartSetting.isDisplayReceipt),
                            Triple(CartTitleContent.AddNoshiTitle, CartNoshiKey, cartSetting.isDisplayNoshi),
                            Triple(CartTitleContent.AddNoteTitle, CartNoteKey, cartSetting.isDisplayNote),
                        ).filter { it.third }.forEach { (title, route) ->
                            Column(Modifier.fillMaxWidth().clickable { screenContext.navController.navigate(route) }.padding(vertical = 12.dp)) {
                                // title is a composable value and is invoked here to draw the
                                // row's heading.
                                title()
                                // Only the note row shows its saved value. An empty or null note
                                // shows just the title.
                                if (route == CartNoteKey) (data["note"] as String?)?.takeIf { it.isNotEmpty() }?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                            }
                            // Each shown option row gets a divider.
                            HorizontalDivider()
                        }
                        // The customer's points, where the shop lets them pay: the points applied to this cart.
                        if (points?.isUsePointCheckoutEnabled == true && points.customer != null) {
                            // The point value of pointDiscountCode is the amount applied. A null
                            // value shows the not-applied text.
                            @Suppress("UNCHECKED_CAST")
                            val applied = (points.customer?.get("pointDiscountCode") as Map<String, Any?>?)?.get("point")
                            // Tapping opens the point page, which creates a discount code for the
                            // points entered.
                            Column(Modifier.fillMaxWidth().clickable { screenContext.navController.navigate(CartPageUsePointKey) }.padding(vertical = 12.dp)) {
                                Text(Strings.CartPageUsePointTitle.toString(), style = MaterialTheme.typography.bodyLarge)
                                Text(
                                    if (applied != null) Strings.CartPageUsePointAppliedPoint.toString().format(applied, pointUnit) else Strings.CartPageUsePointNotApplied.toString(),
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                            // The divider is drawn only with the points row.
                            HorizontalDivider()
                        }
                    }
                    // The discount code entry and the codes already on the cart.
                    item {
                        // code lives in this item's remember, so it survives recomposition but
                        // starts empty again if the item leaves composition.
                        var code by remember { mutableStateOf("") }
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            OutlinedTextField(code, { code = it }, Modifier.weight(1f), label = { Text(Strings.CartPageDiscountCode.toString()) }, singleLine = true)
                            // The code is trimmed before it is sent, and the button stays disabled
                            // while the field is blank. For example, " ABC " is sent as "ABC".
                            Button({ send { screenContext.storefrontClient.mutation(CartDiscountCodesUpdateOperation(current, code.trim())).execute().dataOrThrow().payload } }, enabled = code.isNotBlank()) {
                                Text(Strings.CartPageDiscountCodeApply.toString())
                            }
                        }
                        @Suppress("UNCHECKED_CAST")
                        (data["discountCodes"] as List<Map<String, Any?>>?).orEmpty().filter { it["applicable"] == true }.forEach {
                            Text(Strings.CartPageDiscountCodeApplied.toString().format(it["code"]), style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                    // Tax and subtotal.
                    item {
                        @Suppress("UNCHECKED_CAST")
                        val cost = data["cost"] as Map<String, Any?>
                        Row(Modifier.fillMaxWidth()) {
                            Text(Strings.CartPageTaxTitle.toString(), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                            // Tax may be absent; then only its label shows.
                            cost["totalTaxAmount"]?.let { Text(priceOf(it), style = MaterialTheme.typography.bodyMedium) }
                        }
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Box(Modifier.weight(1f)) { CartTitleContent.SubTotalTitle() }
                            // Shows the subtotal followed by the total quantity in parentheses; a
                            // cart of 3 items shows the price then "(3)".
                            Text("${priceOf(cost["subtotalAmount"])} (${data["totalQuantity"]})", style = MaterialTheme.typography.titleMedium)
                        }
                        // A note under the subtotal, with no padding of its own.
                        CartButtonContent.SubTotalDescription(PaddingValues(0.dp))
                    }
                    // Checkout is offered only when the cart has lines.
                    if (lines.isNotEmpty()) {
                        item {
                            // Shows the last failure that the checkout listener wrote into
                            // checkoutErrorState.
                            checkoutError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                            Button({
                                // A shop whose checkout needs an account asks a guest to log in first.
                                if (points?.checkoutCustomerAccountCondition == "REQUIRED" && points.customer == null) {
                                    accountRequired = true
                                    return@Button
                                }
                                // BeginCheckout is tracked before the sheet opens, whether or not
                                // the purchase completes.
                                screenContext.tracker.track(BeginCheckout)
                                // A fresh view model and repository are built on each tap, using
                                // the current country and language.
                                val viewModel = CartViewModel(screenContext.tracker, CartRepository(screenContext, country, language))
                                // ShopCart wraps the raw cart map as it is at the tap. The
                                // listener also gets the scope, the navController and the checkout
                                // error state it writes to.
                                val listener = CheckoutEventListener(activity, viewModel, ShopCart(data), scope, screenContext.navController, checkoutErrorState)
                                // checkoutUrl is cast to String, so the cart answer must carry it.
                                ShopifyCheckoutSheetKit.present(data["checkoutUrl"] as String, activity, listener)
                            }, Modifier.fillMaxWidth()) { CartButtonContent.GotoPurchaseLabel(Unit) }
                        }
                    }
                }
            }
            // The dialog stays open while the flag is set. Dismissing it and both of its buttons
            // clear the flag.
            if (accountRequired) {
                AlertDialog(
                    onDismissRequest = { accountRequired = false },
                    confirmButton = {
                        TextButton({
                            // The flag is cleared before navigating, so the dialog is not shown
                            // again when the user returns from login.
                            accountRequired = false
                            // Opens the customer login route.
                            screenContext.navController.navigate(ShopifyCustomerLoginKey)
                        }) { CartButtonContent.LoginLabel(Unit) }
                    },
                    dismissButton = { TextButton({ accountRequired = false }) { CartButtonContent.CancelLabel(Unit) } },
                    icon = { CartTitleContent.InfoIcon() },
                    title = { CartTitleContent.CartPageAccountRequiredTitle() },
                    text = { CartTitleContent.CartPageAccountRequiredMessage() },
                )
            }
        }
    }

    /** A MoneyV2 of the cart's answer as the shop shows it. */
    @Suppress("UNCHECKED_CAST")
    private fun priceOf(money: Any?): String =
        PriceLabel.format(MoneyFragmentAdapter.obj().fromJson(MapJsonReader(money as Map<String, Any?>), CustomScalarAdapters.Empty), false)
}
