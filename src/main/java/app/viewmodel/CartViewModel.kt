package app.viewmodel

import analytics.events.EventTracker
import app.screen.ScreenContext
import app.storefront3.CartPageQuery
import storefront.schema.Country
import storefront.schema.LanguageCode
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.first

/** What the cart's checkout hands on to: the event tracker and the cart of the cart-id store. */
class CartViewModel(val eventTracker: EventTracker, val cartRepository: CartRepository)

/** The cart of the cart-id store, as the storefront holds it (in the shopper's country and language). */
class CartRepository(private val screenContext: ScreenContext, private val country: Country, private val language: LanguageCode) {
    /**
     * Asks the storefront for the cart again; a cart it no longer knows (one whose checkout
     * completed) is forgotten, so the next add to cart starts a new one.
     */
    suspend fun refresh() {
        val cartId = screenContext.storefrontDataRepository.cartId.first() ?: return
        val cart = screenContext.storefrontClient.query(CartPageQuery(cartId, country, language))
            .fetchPolicy(FetchPolicy.NetworkOnly).execute().dataOrThrow().cart
        if (cart == null) screenContext.storefrontDataRepository.clearCartId()
    }
}
