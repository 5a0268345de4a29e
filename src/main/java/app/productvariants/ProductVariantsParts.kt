package app.productvariants

import app.announcement.query.RestockRequestCreateOperation
import app.navigation.ProductRestock
import app.product.ui.StoredCustomer
import app.product.ui.StoredValue
import app.product.ui.cartId
import app.product.ui.country
import app.product.ui.customer
import app.product.ui.language
import app.screen.ScreenContext
import app.storefront.GlobalId
import app.ui.compose.ResultHandler
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shopify.schema.MobileAppProductRestockPushNotificationRequestCreateInput
import storefront.schema.Country
import storefront.schema.LanguageCode

/*
 * The members of ScreenContext that the variants sheet (ProductVariantsComposables, written with
 * ScreenContext as its context) uses without naming it.
 */

context(ctx: ScreenContext)
val customerStore: StoredValue<StoredCustomer?> get() = ctx.customer

context(ctx: ScreenContext)
val cartIdStore: StoredValue<String?> get() = ctx.cartId

context(ctx: ScreenContext)
val countryCodeStore: StoredValue<Country> get() = ctx.country

context(ctx: ScreenContext)
val languageCodeStore: StoredValue<LanguageCode> get() = ctx.language

context(ctx: ScreenContext)
val storefrontClient: ApolloClient get() = ctx.storefrontClient

/** Closes the sheet; [result] (none from the sheet) goes back through ResultHandler's variant kind. */
context(ctx: ScreenContext)
fun popBackWithResult(result: Any?) {
    ResultHandler(ctx, 4)(result)
}

/**
 * Asks the backend to tell the customer when the variant [variantId] of the product
 * [productShopifyApiId] is back in stock (the sheet names the product's id productTitle), then opens
 * the variant's restock page, which shows the request (or, to a guest whom the backend refused, the
 * log-in prompt).
 */
context(ctx: ScreenContext)
fun registerRestockNotification(productShopifyApiId: String, variantId: GlobalId) {
    CoroutineScope(Dispatchers.Main).launch {
        ctx.client.mutation(
            RestockRequestCreateOperation(MobileAppProductRestockPushNotificationRequestCreateInput(productShopifyApiId, variantId.value)),
        ).execute()
        ctx.navController.navigate(ProductRestock(productShopifyApiId, variantId.value))
    }
}
