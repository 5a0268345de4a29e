package app.membercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.cart.CartTitleContent
import app.customer.failureOf
import app.garrerex.CreatePointDiscountCodeMutation
import app.garrerex.PointCheckoutQuery
import app.product.ui.ErrorBanner
import app.storefront3.CartDiscountCodesUpdateOperation
import locals.LocalResourceRef
import app.product.ui.cartId
import app.screen.ScreenContext
import app.storefront3.CartAttributesUpdateOperation
import app.storefront3.CartNoteUpdateOperation
import app.storefront3.userErrorOf
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.launch

/*
 * The cart's option pages, opened from the cart page's rows; their RouteScreenContent call lines
 * name classes that the first commit has nowhere. Each saves what the user enters on the cart of
 * the cart-id store, as its note (CartNote), as attributes (CartNoshi, CartReceipt) or as a point
 * discount code (CartPageUsePoint), and goes back to the cart once the storefront took it; a
 * refusal shows on the page.
 */

/** CartNoshi (case 3): the name on the gift wrapping, the cart's "noshi" attribute. */
object ItemRow {
    @JvmStatic
    fun show(context: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        CartOptionPage(context, CartTitleContent.AddNoshiTitle, listOf(Strings.CartNoshiName)) { cartId, values ->
            CartAttributesUpdateOperation(cartId, mapOf("noshi" to values[0]))
        }
    }
}

/** CartNote (case 6): the cart's note. */
object TextButton {
    @JvmStatic
    fun show(context: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        CartOptionPage(context, CartTitleContent.AddNoteTitle, listOf(Strings.CartPageAddNoteTitle)) { cartId, values ->
            CartNoteUpdateOperation(cartId, values[0])
        }
    }
}

/** CartReceipt (case 27): the receipt's addressee and proviso, the cart's "receipt_name" and "receipt_proviso" attributes. */
object TagRow {
    @JvmStatic
    fun show(context: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        CartOptionPage(context, CartTitleContent.AddReceiptTitle, listOf(Strings.CartReceiptName, Strings.CartReceiptProviso)) { cartId, values ->
            CartAttributesUpdateOperation(cartId, mapOf("receipt_name" to values[0], "receipt_proviso" to values[1]))
        }
    }
}

/**
 * CartPageUsePoint (case 7): the logged-in customer's approved points and the points applied, and
 * points to use: the backend makes a discount code worth them, which the cart then takes
 * (cartDiscountCodesUpdate). A guest is asked to log in.
 */
object AppInfoRow {
    @JvmStatic
    fun show(context: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        val cartId = context.cartId.observe()
        val response = rememberResponse(context.client, PointCheckoutQuery)
        val data = (response as? SuccessState)?.data as? PointCheckoutQuery.Data
        val unit = LocalResourceRef.current.mobileApp.design.point.pointUnitAbbreviation
        var points by remember { mutableStateOf("") }
        var error by remember { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        Scaffold(topBar = { PageTopBar(true, context) { PageTitle(Strings.CartPageUsePointTitle.toString()) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                (response as? ErrorState)?.let { ErrorBanner(context, it.error) }
                val customer = data?.customer
                if (data != null && customer == null) LoginPrompt(context, Strings.CartPageUsePointLogin.toString())
                if (data != null && customer != null) {
                    Text(Strings.CartPageUsePointApprovedPointAmount.toString().format(customer["approvedPoint"], unit))
                    @Suppress("UNCHECKED_CAST")
                    val applied = (customer["pointDiscountCode"] as Map<String, Any?>?)?.get("point")
                    Text(if (applied != null) Strings.CartPageUsePointAppliedPoint.toString().format(applied, unit) else Strings.CartPageUsePointNotApplied.toString())
                    if (data.isUsePointCheckoutEnabled) {
                        OutlinedTextField(points, { points = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), label = { Text(Strings.CartPageUsePointAmount.toString()) }, singleLine = true)
                        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                        Button(
                            {
                                val current = cartId ?: return@Button
                                scope.launch {
                                    val refusal = runCatching {
                                        val response = context.client.mutation(CreatePointDiscountCodeMutation(points.toInt())).execute()
                                        failureOf(response, null)?.let { throw it }
                                        val code = response.dataOrThrow().payload.customer.pointDiscountCode!!.code
                                        context.storefrontClient.mutation(CartDiscountCodesUpdateOperation(current, code)).execute().dataOrThrow().payload
                                    }.fold(::userErrorOf) { it }
                                    context.secondaryCache.clearAll()
                                    // The customer's applied points, as the cart page shows them, come from the backend again.
                                    runCatching { context.client.query(PointCheckoutQuery).fetchPolicy(FetchPolicy.NetworkOnly).execute() }
                                    if (refusal == null) context.navController.popBackStack() else error = refusal.message
                                }
                            },
                            Modifier.fillMaxWidth(),
                            enabled = cartId != null && points.isNotEmpty(),
                        ) { Text(Strings.CartPageUsePointTitle.toString()) }
                    }
                }
            }
        }
    }
}

/** A page of [fields] whose save sends the mutation that [operation] makes of the cart id and the values entered. */
@Composable
private fun CartOptionPage(
    context: ScreenContext,
    title: CartTitleContent,
    fields: List<Strings>,
    operation: (String, List<String>) -> Mutation<app.storefront3.CartPayloadData>,
) {
    val cartId = context.cartId.observe()
    val values = remember { mutableStateListOf(*Array(fields.size) { "" }) }
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Scaffold(topBar = { PageTopBar(true, context) { title() } }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            fields.forEachIndexed { index, label ->
                OutlinedTextField(values[index], { values[index] = it }, Modifier.fillMaxWidth(), label = { Text(label.toString()) })
            }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                {
                    val current = cartId ?: return@Button
                    scope.launch {
                        val refusal = runCatching { context.storefrontClient.mutation(operation(current, values.toList())).execute().dataOrThrow().payload }
                            .fold(::userErrorOf) { it }
                        context.secondaryCache.clearAll()
                        if (refusal == null) context.navController.popBackStack() else error = refusal.message
                    }
                },
                Modifier.fillMaxWidth(),
                enabled = cartId != null,
            ) { Text(Strings.CustomerProfilePageSave.toString()) }
        }
    }
}
