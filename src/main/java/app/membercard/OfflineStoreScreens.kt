/*
 * Walks a store finder from brands to their areas, to the stores of a brand and area, and then to
 * one store's page. Each list screen runs one query, maps the result into StoreFinderRow values
 * and hands them to the shared StoreFinderList, whose row tap navigates to the next route carrying
 * the ids chosen so far. The store page shows details and opens phone, map and web links through
 * the platform URI handler. Its button toggles the favourite state by sending the add or remove
 * mutation from a coroutine, then re-executing the page query network-only. Page-query errors and
 * mutation errors each get their own banner.
 */
package app.membercard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.coupon.CouponId
import app.garrerex.AddShopifyCustomerFavoriteOfflineStoreMutation
import app.garrerex.GarrerexOfflineStoreAreasPageData
import app.garrerex.GarrerexOfflineStoreAreasPageQuery
import app.garrerex.GarrerexOfflineStorePageQuery
import app.garrerex.NodeData
import app.garrerex.RemoveFavoriteOfflineStoreMutation
import app.garrerex.StoreFinderQuery
import app.garrerex.StoreFinderRow
import app.navigation.OfflineStore
import app.navigation.OfflineStoreAreas
import app.navigation.OfflineStores
import app.product.ui.ErrorBanner
import app.product.ui.RemoteImage
import app.screen.ScreenContext
import app.state.FetchState
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.launch
import shopify.schema.AddShopifyCustomerFavoriteOfflineStoreInput

/*
 * The store finder, whose ScreenLambda lines name classes the first commit has nowhere
 * (ProductBlockListScreen, ProductVendorScreen, ProductRestockScreen, CustomerTicketScreen):
 * OfflineStoreBrands lists the brands, a brand its areas (the first commit's
 * GarrerexOfflineStoreAreasPageQuery), an area its stores, and a store its page (the first
 * commit's GarrerexOfflineStorePageQuery) with its favourite button (the add and remove
 * mutations) and links that open in the browser.
 */
object OfflineStoreBrandsScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        // withStores = false asks for the brand rows. The query has no remember key, so it is
        // built once for this screen.
        val response = rememberResponse(screenContext.client, remember { StoreFinderQuery(withStores = false) })
        StoreFinderList(screenContext, Strings.OfflineStoreBrandsPageNavigationTitle.toString(), response, ((response as? SuccessState)?.data as? StoreFinderQuery.Data)?.rows) {
            // The tapped brand row's id becomes the brandId of the areas route, wrapped in
            // CouponId.
            screenContext.navController.navigate(OfflineStoreAreas(CouponId(it.id)))
        }
    }
}

/** OfflineStoreAreas: the areas where the brand has stores. */
object OfflineStoreAreasScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, route: OfflineStoreAreas, composer: Composer, changed: Int) = composer.call(changed) {
        // Optional.presentIfNotNull sends the brand argument as absent, not as an explicit null,
        // when the route carries no brandId.
        val response = rememberResponse(screenContext.client, remember(route) { GarrerexOfflineStoreAreasPageQuery(Optional.presentIfNotNull(route.brandId)) })
        val areas = ((response as? SuccessState)?.data as? GarrerexOfflineStoreAreasPageData)?.viewer?.application?.mobileApp?.offlineStoreManagementAddon?.areas?.nodes
        // Areas become rows with no image and never marked favourite, so the shared list draws
        // them as name only.
        StoreFinderList(screenContext, Strings.OfflineStoreAreasPageNavigationTitle.toString(), response, areas?.map { StoreFinderRow(it.id, it.name, null, false) }) {
            // The stores route carries both the brand id from this route and the tapped area's id.
            screenContext.navController.navigate(OfflineStores(route.brandId, CouponId(it.id)))
        }
    }
}

/** OfflineStores: the stores of a brand and area, a favourite one marked. */
object OfflineStoresScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, route: OfflineStores, composer: Composer, changed: Int) = composer.call(changed) {
        // The query is rebuilt only when the route changes. A missing brand or area id passes null
        // for that filter.
        val query = remember(route) { StoreFinderQuery(withStores = true, route.brandId?.value, route.areaId?.value) }
        val response = rememberResponse(screenContext.client, query)
        StoreFinderList(screenContext, Strings.OfflineStoresPageNavigationTitle.toString(), response, ((response as? SuccessState)?.data as? StoreFinderQuery.Data)?.rows) {
            // The store row's raw id becomes the OfflineStore route's id.
            screenContext.navController.navigate(OfflineStore(it.id))
        }
    }
}

/** OfflineStore: the store's details, its links and its favourite button; an id the backend does not know shows its error. */
object OfflineStoreScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, route: OfflineStore, composer: Composer, changed: Int) = composer.call(changed) {
        val query = remember(route) { GarrerexOfflineStorePageQuery(CouponId(route.offlineStoreId)) }
        val response = rememberResponse(screenContext.client, query)
        // store is null while loading, on failure, or when the node is not an offline store; the
        // page then shows only the banners.
        val store = ((response as? SuccessState)?.data as? NodeData)?.node?.onShopifyOfflineStore
        val scope = rememberCoroutineScope()
        // Holds only the last mutation result, separate from the page query's error, so both
        // banners can show at once.
        var error by remember { mutableStateOf<Throwable?>(null) }
        val uriHandler = LocalUriHandler.current
        // The title is null until the store has loaded.
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(store?.name) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(8.dp)) {
                (response as? ErrorState)?.let { ErrorBanner(screenContext, it.error) }
                error?.let { ErrorBanner(screenContext, it) }
                // Everything below needs a loaded store, so the details and the favourite button
                // start here.
                if (store == null) return@Column
                store.image?.let { RemoteImage(it.url.toString(), Modifier.fillMaxWidth().height(180.dp), ContentScale.Crop) }
                Text(store.name, style = MaterialTheme.typography.titleLarge)
                Text(store.brands.nodes.joinToString(", ") { it.name }, style = MaterialTheme.typography.bodyMedium)
                store.zip?.let { Text(Strings.OfflineStorePageZip.toString().format(it)) }
                store.address?.let { Text(it) }
                store.officeHour?.let { Text(Strings.OfflineStorePageOfficeHour.toString().format(it)) }
                // A tel: URI hands the number to the platform's dialer through the URI handler.
                store.phone?.let { phone -> TextButton({ uriHandler.openUri("tel:$phone") }) { Text(Strings.OfflineStorePagePhone.toString().format(phone)) } }
                store.googleMapURL?.let { url -> TextButton({ uriHandler.openUri(url.value) }) { Text(Strings.OfflineStorePageMap.toString()) } }
                // url1 is shown before url2, and null ones are skipped. Each button's label is the
                // URL itself.
                listOfNotNull(store.url1, store.url2).forEach { url -> TextButton({ uriHandler.openUri(url.value) }) { Text(url.value) } }
                OutlinedButton({
                    scope.launch {
                        // Whatever send returns replaces the previous error, so a send that
                        // returns null clears an earlier banner.
                        error = send(
                            screenContext,
                            if (store.isFavorite) RemoveFavoriteOfflineStoreMutation(store.id)
                            else AddShopifyCustomerFavoriteOfflineStoreMutation(AddShopifyCustomerFavoriteOfflineStoreInput(store.id)),
                        )
                        // The refetch runs after send returns, whatever its outcome. runCatching
                        // discards a refetch failure, so only the mutation's result reaches the
                        // banner.
                        runCatching { screenContext.client.query(query).fetchPolicy(FetchPolicy.NetworkOnly).execute() }
                    }
                }, Modifier.fillMaxWidth()) {
                    // The label follows the loaded isFavorite, so it changes only when refreshed
                    // store data arrives.
                    Text(if (store.isFavorite) Strings.OfflineStorePageFavoriteRemove.toString() else Strings.OfflineStorePageFavoriteAdd.toString())
                }
            }
        }
    }
}

/** A store finder page: [rows] (a brand or store with its image, an area without), each opened by [open]. */
@Composable
private fun StoreFinderList(screenContext: ScreenContext, title: String, response: FetchState, rows: List<StoreFinderRow>?, open: (StoreFinderRow) -> Unit) {
    // Only the scaffold's top and bottom padding is applied, through contentPadding, with a fixed
    // 16 dp on each side, so rows scroll under the bars' area.
    Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(title) } }) { padding ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, padding.calculateTopPadding(), 16.dp, padding.calculateBottomPadding())) {
            (response as? ErrorState)?.let { item { ErrorBanner(screenContext, it.error) } }
            // Rows are keyed by their id, and rows is null until the query succeeds, so orEmpty
            // shows only the error item or nothing.
            items(rows.orEmpty(), key = { it.id }) { row ->
                Row(Modifier.fillMaxWidth().clickable { open(row) }.padding(vertical = 12.dp), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
                    row.imageUrl?.let { RemoteImage(it, Modifier.size(48.dp), ContentScale.Crop) }
                    Text(row.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                    // The favourite marker appears only on rows flagged isFavorite. Area rows are
                    // built with false, so they never show it.
                    if (row.isFavorite) Text(Strings.OfflineStoresPageFavorite.toString(), style = MaterialTheme.typography.labelMedium)
                }
                HorizontalDivider()
            }
        }
    }
}
