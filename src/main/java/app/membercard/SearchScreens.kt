/*
 * Builds two Compose pages of the Search tab. SearchScreen runs GarrerexSearchPageQuery through
 * rememberResponse and draws, in one lazy list, a text field, an error banner when the request
 * fails, and a row per released group node. SearchQueryProductsScreen holds its list, next cursor,
 * in-flight cursor and error in state keyed by route.query: an effect loads the first page, and
 * grid cells near the end load the next one with the stored cursor.
 */
package app.membercard

import a6.ProductNodeResponse
import analytics.events.Search
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.garrerex.GarrerexSearchPageQuery
import app.model.CollectionGroupRef.CollectionValue
import app.model.CollectionGroupRef.GroupValue
import app.navigation.CollectionGroup
import app.navigation.CollectionProducts
import app.navigation.SearchQueryProductsNavItem
import app.product.Id
import app.product.ui.ErrorBanner
import app.screen.ScreenContext
import app.strings.Strings
import app.ui.collection.ProductGridCard
import app.ui.compose.call
import app.coupon.CouponId
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import storefront.SearchProductsQuery

/*
 * The Search tab's pages, whose ScreenLambda call lines name classes that the first commit has
 * nowhere. Search: a search field over the design's released collection groups
 * (GarrerexSearchPageQuery): a group opens its CollectionGroup page, a collection its products. A
 * query submitted (not blank) is tracked (Search) and opens SearchQueryProducts: the storefront's
 * SearchProducts results in a two-column grid of product cards, the next page loaded as the end of
 * the grid shows.
 */
object SearchScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        // Unkeyed remember: the typed text lasts while this page stays composed.
        var query by remember { mutableStateOf("") }
        // Keeping one query object means rememberResponse's keys stay equal across recompositions,
        // so they do not restart the request.
        val response = rememberResponse(screenContext.client, remember { GarrerexSearchPageQuery() })
        // InitState, EmptyState, ErrorState or a null anywhere on this chain all give an empty
        // list, so the field still shows while loading or after a failure.
        val groups = ((response as? SuccessState)?.data as? GarrerexSearchPageQuery.Data)?.viewer?.application?.mobileApp?.design?.collectionGroup?.released?.groups?.nodes.orEmpty()
        Scaffold(topBar = { PageTopBar(false, screenContext) { PageTitle(Strings.SearchNavigationTitle.toString()) } }) { padding ->
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, padding.calculateTopPadding(), 16.dp, padding.calculateBottomPadding())) {
                item {
                    OutlinedTextField(
                        query, { query = it }, Modifier.fillMaxWidth(), label = { Text(Strings.SearchPlaceholder.toString()) }, singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = {
                            if (query.isNotBlank()) {
                                // Only a non-blank submission is tracked, and it is tracked before
                                // navigating; a blank one does nothing.
                                screenContext.tracker.track(Search)
                                // "  shoes " is sent as "shoes"; the results page uses this text
                                // both as its search term and as its title.
                                screenContext.navController.navigate(SearchQueryProductsNavItem(query.trim()))
                            }
                        }),
                    )
                }
                (response as? ErrorState)?.let { item { ErrorBanner(screenContext, it.error) } }
                // The rows share the list with the field and banner, so all of them scroll
                // together.
                collectionGroupRows(screenContext, groups)
            }
        }
    }

    /** A released collection group's rows: a group opens its CollectionGroup page, a collection its products. */
    internal fun androidx.compose.foundation.lazy.LazyListScope.collectionGroupRows(screenContext: ScreenContext, groups: List<app.model.CollectionGroupRef.Node>) {
        // Keys must be unique within the list. A node whose value is neither kind, or a collection
        // value with no collection, emits nothing.
        items(groups, key = { it.id }) { node ->
            when (val value = node.value) {
                is GroupValue -> Row(value.name, MaterialTheme.typography.titleMedium) {
                    // Groups are opened by their released-design group ID wrapped in CouponId;
                    // collections by their shopifyAPIID wrapped in Id.
                    screenContext.navController.navigate(CollectionGroup(CouponId(value.shopifyReleasedDesignCollectionGroupID)))
                }
                is CollectionValue -> value.collection?.let { collection ->
                    Row(collection.title, MaterialTheme.typography.bodyLarge) { screenContext.navController.navigate(CollectionProducts(Id(collection.shopifyAPIID))) }
                }
                else -> Unit
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Row(text: String, style: androidx.compose.ui.text.TextStyle, open: () -> Unit) {
        // clickable comes before padding, so the padded area also takes the tap.
        Text(text, Modifier.fillMaxWidth().clickable(onClick = open).padding(vertical = 14.dp), style = style)
        HorizontalDivider()
    }
}

/** SearchQueryProducts: the products that match [SearchQueryProductsNavItem.query], page by page. */
object SearchQueryProductsScreen {
    /**
     * Page size sent with every SearchProductsQuery, together with the cursor and the search text.
     */
    private const val PAGE = 20

    @JvmStatic
    fun Content(screenContext: ScreenContext, route: SearchQueryProductsNavItem, composer: Composer, changed: Int) = composer.call(changed) {
        // null means the first page has not arrived; an empty list means the search found nothing.
        // All four states are keyed on route.query, so a new search starts from scratch.
        var products by remember(route.query) { mutableStateOf<List<ProductNodeResponse>?>(null) }
        // The end cursor of the last page while the storefront has more.
        var next by remember(route.query) { mutableStateOf<String?>(null) }
        // The cursor whose page is being loaded, so the end cells start one load per page.
        var requested by remember(route.query) { mutableStateOf<String?>(null) }
        // A failure of any page sets this, and the products already loaded stay on screen.
        var error by remember(route.query) { mutableStateOf<Throwable?>(null) }
        // The cache is bypassed with NetworkOnly. dataOrThrow turns GraphQL errors into the same
        // failure path as network errors. Each successful page is appended after the earlier ones.
        suspend fun load(after: String?) {
            runCatching {
                screenContext.storefrontClient.query(SearchProductsQuery(Optional.presentIfNotNull(after), PAGE, route.query))
                    .fetchPolicy(FetchPolicy.NetworkOnly).execute().dataOrThrow().search
            }.onSuccess { page ->
                products = products.orEmpty() + page.nodes
                // When hasNextPage is false, next becomes null even if endCursor is set, and the
                // end cells stop loading.
                next = page.pageInfo.endCursor.takeIf { page.pageInfo.hasNextPage }
            }.onFailure { error = it }
        }
        // Keyed on the query, so the first page loads once per search.
        LaunchedEffect(route.query) { load(null) }
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(route.query) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                error?.let { ErrorBanner(screenContext, it) }
                // Until the first page arrives, only a possible error banner is drawn.
                val loaded = products ?: return@Column
                // The first page came back with no nodes.
                if (loaded.isEmpty()) {
                    Text(Strings.CollectionProductsPageNotFound.toString(), Modifier.padding(16.dp))
                    return@Column
                }
                LazyVerticalGrid(
                    GridCells.Fixed(2),
                    contentPadding = PaddingValues(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // With 20 products, cells 16 to 19 each compose an effect for the same cursor.
                    // The requested guard lets only the first of them load.
                    items(loaded.size) { index ->
                        if (index >= loaded.size - 4) next?.let { cursor ->
                            LaunchedEffect(cursor) {
                                if (requested != cursor) {
                                    // Set before the suspending load, so effects in neighbouring
                                    // cells see this cursor as taken and skip it.
                                    requested = cursor
                                    load(cursor)
                                    // On failure next still equals cursor, so the guard is
                                    // released and an end cell composed later can retry. On
                                    // success next has moved on, and the stale value blocks
                                    // nothing.
                                    if (next == cursor) requested = null
                                }
                            }
                        }
                        // ProductGridCard needs the ScreenContext as its receiver.
                        with(screenContext) { ProductGridCard(loaded[index]) }
                    }
                }
            }
        }
    }
}
