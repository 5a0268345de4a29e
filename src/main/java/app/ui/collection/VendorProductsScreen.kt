/*
 * Shows the storefront's products of one vendor in a two-column grid that loads further pages as
 * the user scrolls. Content builds a products query filtered by the vendor and observes its
 * response. It hands the products to the collection page's ProductGridContent, wrapped in a
 * CollectionResource. When the grid asks for more, ProductsPager calls loadVendorProducts. That
 * function fetches the next page and writes the merged list back into the cache under the first
 * query, so the observed response grows and the grid grows with it.
 */
package app.ui.collection

import a6.ProductConnection
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.graphql.CollectionResource
import app.membercard.PageTitle
import app.membercard.PageTopBar
import app.membercard.ShopifyTheme
import app.membercard.rememberResponse
import app.navigation.ProductVendor
import app.product.ui.ErrorBanner
import app.screen.ScreenContext
import app.ui.compose.call
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import storefront.ProductsQuery

/*
 * The vendor page (ProductVendor, ScreenLambda kind 18, whose call line named a VendorScreen that
 * exists nowhere): the storefront's products of one vendor, in the collection page's grid.
 */

object VendorProductsScreen {
    /** How many products a page of the grid loads, as on the collection page. */
    private const val PAGE_SIZE = 20

    fun Content(screenContext: ScreenContext, route: ProductVendor, composer: Composer, changed: Int) = composer.call(changed) {
        // The vendor goes into the storefront's search syntax in quotes, so a vendor name with
        // spaces stays one term.
        val query = remember(route) { ProductsQuery(first = PAGE_SIZE, query = Optional.present("vendor:\"${route.vendor}\"")) }
        val response = rememberResponse(screenContext.storefrontClient, query)
        val scope = rememberCoroutineScope()
        // The pager is rebuilt when the query changes, so its remembered end cursor starts over
        // for a new vendor. It passes loadVendorProducts the connection held by the
        // CollectionResource the grid gives it.
        val pager = remember(query, screenContext) { ProductsPager(scope) { loadVendorProducts(query, it.products, screenContext) } }
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(route.vendor) } }) { padding ->
            val products = ((response as? SuccessState)?.data as? ProductsQuery.Data)?.products
            // On an error the response is not a SuccessState, so products stays null: only the
            // banner shows and no grid is drawn.
            if (response is ErrorState) ErrorBanner(screenContext, response.error)
            if (products != null) {
                // The products are wrapped as a CollectionResource, with the vendor as its first
                // two arguments, so that the collection grid and pager can take them.
                val vendor = remember(products) { CollectionResource(route.vendor, route.vendor, products) }
                // With prefetch 6, showing any card from the sixth-last onward asks the pager for
                // the next page. For example, with 20 products loaded, indexes 14 to 19 trigger
                // it.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.padding(top = padding.calculateTopPadding()).background(ShopifyTheme.colors().surface),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    content = remember(vendor, screenContext, pager) { ProductGridContent(vendor, screenContext, pager, 6) },
                )
            }
        }
    }
}

/**
 * Fetches the page of [request]'s products after [previous] and writes them, appended to
 * [previous], into the cache under [request], as loadProducts does for a collection.
 */
private suspend fun loadVendorProducts(request: ProductsQuery, previous: ProductConnection, screenContext: ScreenContext) {
    val client = screenContext.storefrontClient
    // Fetches from the network only, starting after the end cursor of the pages shown so far. A
    // response without data returns here and leaves the cache as it was.
    val next = client.query(request.copy(after = Optional.presentIfNotNull(previous.pageInfo.endCursor)))
        .fetchPolicy(FetchPolicy.NetworkOnly).execute().data ?: return
    // Appends the new page to the nodes already shown and takes the new page's pageInfo, so
    // hasNextPage and endCursor move forward. For example, 20 shown plus 20 fetched gives 40 under
    // the newest cursor.
    val merged = ProductConnection(previous.nodes + next.products.nodes, next.products.pageInfo)
    // The merged list is written under the original request, which has no after cursor, so the
    // query Content observes picks it up. publish notifies watchers of the records that changed.
    client.apolloStore.publish(client.apolloStore.writeOperation(request, ProductsQuery.Data(merged)))
}
