package app.product.ui

import analytics.events.EventTracker
import analytics.events.ProductInteraction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.graphql.models.MoneyFragment
import app.navigation.Cart
import app.navigation.ProductVariants
import app.screen.ScreenContext
import app.theme.AppColors
import backend.FlowOrchestrator
import app.fetch.FetchErrorState
import app.fetch.FetchSuccessState
import app.fetch.execute
import app.fetch.rememberMutation
import app.submission.SubmittingState
import kotlinx.serialization.Serializable
import result.Failure
import result.Loading
import result.NotSent
import result.Outcome
import result.Success
import storefront.PriceInfo
import storefront.schema.Country
import storefront.schema.LanguageCode

/*
 * What the product page (ProductPageSections) draws with and calls that the first commit names
 * only at its calls: the app's stores as the page reads them, the add-to-cart and cart calls, the
 * favourite button, the price texts, and the small pieces of its layout.
 */

/** A value of the app's stores that a composable reads and follows. */
class StoredValue<T>(private val read: @Composable () -> T) {
    @Composable
    fun observe(): T = read()

    /** [observe], as the variants sheet calls it. */
    @Composable
    fun current(): T = read()
}

/** The logged-in customer as the app keeps them: [id] is their storefront access token. */
data class StoredCustomer(val id: String)

val ScreenContext.customer: StoredValue<StoredCustomer?>
    get() = StoredValue { remember(this) { storefrontDataRepository.token }.collectAsState(null).value?.let(::StoredCustomer) }

val ScreenContext.country: StoredValue<Country>
    get() = StoredValue { storefrontDataRepository.countryCodeDao.getCountryCode() }

val ScreenContext.language: StoredValue<LanguageCode>
    get() = StoredValue { storefrontDataRepository.languageCodeDao.getLanguageCode() }

/** The app's analytics, as the favourite button reads them. */
context(ctx: ScreenContext)
val tracking: StoredValue<EventTracker> get() = StoredValue { ctx.tracker }

/** Tracks that the customer made [product] a favourite (EventTracker's ProductInteraction). */
fun EventTracker.favorited(product: PriceInfo) = track(ProductInteraction(product.id, product.title, product.vendor, product.productType))

/** The storefront cart's id, null until a cart is created. */
val ScreenContext.cartId: StoredValue<String?>
    get() = StoredValue { remember(this) { storefrontDataRepository.cartId }.collectAsState(null).value }

/**
 * Adding [product] to the cart goes through its variants sheet (ProductVariants), where the variant
 * and the quantity are chosen; nothing is sent from here, so the answer is null.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenContext.addToCart(product: PriceInfo, customer: StoredCustomer?, cartId: String?, country: Country, language: LanguageCode): Any? {
    navController.navigate(ProductVariants(product.id))
    return null
}

/** Opens the cart, with its back button. */
@Suppress("UNUSED_PARAMETER")
fun ScreenContext.buy(productId: String) {
    navController.navigate(Cart(true))
}

/**
 * A mutation's [Outcome] (rememberMutation's state): [NotSent] until its execute runs, then
 * [Loading], then [Success] (after [onSuccess]) with the answer or [Failure]; a null answer
 * (nothing was sent) leaves it [NotSent].
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun <T : Any> rememberMutationState(onSuccess: (T) -> Unit, mutation: suspend () -> T?): Outcome<T> {
    val state = rememberMutation { mutation()?.also(onSuccess) }
    val send: suspend () -> Unit = { state.execute() }
    return when (state) {
        is SubmittingState -> Loading(send)
        is FetchErrorState -> Failure(state.error, send)
        is FetchSuccessState -> (state.data as T?)?.let { Success(it, send) } ?: NotSent(send)
        else -> NotSent(send)
    }
}

/** A failed request's message in a dialog that the user closes. */
@Composable
fun ErrorDialog(context: ScreenContext, error: Throwable) {
    showSection("Something went wrong.") { Text(error.message ?: error.toString()) }
}

/** The product grids' flowing layout: items side by side, wrapping onto new rows. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductGrid(horizontalSpacing: Dp, verticalSpacing: Dp, content: @Composable () -> Unit) {
    FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(horizontalSpacing), verticalArrangement = Arrangement.spacedBy(verticalSpacing)) {
        content()
    }
}

/** One of a product's badges. */
@Composable
fun ProductBadge(badge: String) {
    Text(
        badge,
        Modifier.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = AppColors.textOnAccent,
        style = MaterialTheme.typography.labelMedium,
    )
}

/** A section of the product page under its [title]. */
@Composable
fun ProductPageSectionsHeader(title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        content()
    }
}

/** A product section the page gets as JSON (showSerializedProduct): its title. */
@Serializable
data class ProductSection(val title: String)

/** The product's favourite button ([orchestrator] is the backend's product page answer). */
@Composable
fun FavoriteButton(context: ScreenContext, orchestrator: FlowOrchestrator, product: PriceInfo) {
    with(context) { renderFavoriteButton(garrerexProductFavoriteButton = orchestrator, storefrontProduct = product) }
}

/** The favourite button's heart: filled when the product is among the customer's favourites. */
@Composable
fun FavoriteIcon(button: FlowOrchestrator, selected: Boolean, enabled: Boolean) {
    Icon(
        if (selected) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
        contentDescription = if (selected) "Remove from favourites" else "Add to favourites",
        tint = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    )
}

/** Opens the shop's chat. The chat SDK is not in the build (README), so nothing opens. */
fun Context.openContact() = Unit

/** A price's MoneyV2 fields. */
fun MoneyFragment.toMoney(): MoneyFragment = this

/** A price as the shop shows it (PriceLabel). */
fun MoneyFragment.formatted(showCurrencyCode: Boolean): String = PriceLabel.format(this, showCurrencyCode)

/** The cart's info icon, built once by CartTitleContent. */
var cachedInfoIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/** A price's amount and currency as the checkout's events send them (app/cart/CheckoutEventListener). */
class ParsedPrice(val amount: String, val currency: Currency) {
    class Currency(val code: String)
}

fun parsePrice(price: app.graphql.models.MoneyFragment): ParsedPrice = ParsedPrice(price.amount, ParsedPrice.Currency(price.currencyCode.rawValue))
