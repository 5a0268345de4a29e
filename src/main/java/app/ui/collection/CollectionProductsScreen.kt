package app.ui.collection

import a6.ProductConnection
import a6.ProductNodeResponse
import analytics.events.ViewCollection
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.apollo.SuccessState
import app.collection.CollectionQuery
import app.config.LocalAppConfiguration
import app.config.catalog
import app.graphql.CollectionResource
import app.graphql.ResultHolder
import app.membercard.PageTitle
import app.membercard.PageTopBar
import app.membercard.ShopifyTheme
import app.membercard.rememberResponse
import app.navigation.CollectionProducts
import app.navigation.CollectionProductsDeepLink
import app.navigation.ProductQueryConditionPage
import app.product.loadProducts
import app.product.ui.PriceLabel
import app.product.ui.ProductImage
import app.screen.ScreenContext
import app.screen.openProduct
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storefront.schema.EnumScalar
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.product.Price
import app.product.ProductFilterAvailable
import app.product.ProductQueryCondition
import app.product.ProductType
import app.product.ProductVendor
import app.product.Tag
import app.product.TextPair
import app.product.VariantOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import storefront.schema.PriceRangeFilter
import storefront.schema.ProductFilter
import storefront.schema.VariantOptionFilter

/*
 * The collection products page (CollectionProducts, and CollectionProductsDeepLink from a link):
 * the first commit draws its content (CollectionContentRenderer's variant 1: the filter row, the
 * not-found text, the grid); the entry, the filter row, the grid and its pager exist nowhere in it
 * and are written here from those callers.
 */

/** The collection page's entry, in the compiled form ScreenLambda kinds 9 and 20 call. */
object CollectionProductsScreen {
    /** How many products a page of the grid loads. */
    private const val PAGE_SIZE = 20

    /** The saved state key under which the condition page hands back its condition. */
    private const val CONDITION_KEY = "productQueryCondition"

    fun Content(screenContext: ScreenContext, route: CollectionProductsDeepLink, composer: Composer, changed: Int) =
        Content(screenContext, CollectionProducts(route.collectionShopifyApiId), composer, changed)

    fun Content(screenContext: ScreenContext, shown: CollectionProducts, composer: Composer, changed: Int) = composer.call(changed) {
        // The condition page hands its condition back as JSON on this page's entry (ResultHandler).
        val savedState = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.savedStateHandle
        val chosen by remember(savedState) { savedState?.getStateFlow<String?>(CONDITION_KEY, null) ?: MutableStateFlow(null) }.collectAsState()
        val route = remember(shown, chosen) {
            chosen?.let { shown.copy(productQueryCondition = Json.decodeFromString(ProductQueryCondition.serializer(), it)) } ?: shown
        }
        val query = remember(route) {
            CollectionQuery(
                route.collectionShopifyApiId,
                filters = Optional.presentIfNotNull(route.productQueryCondition.filters.map { it.toProductFilter() }.ifEmpty { null }),
                first = Optional.present(PAGE_SIZE),
                sordKey = Optional.presentIfNotNull(route.productQueryCondition.productSortKey?.let { EnumScalar.safeValueOf(it.name) }),
            )
        }
        val response = rememberResponse(screenContext.storefrontClient, query)
        val scope = rememberCoroutineScope()
        val pager = remember(query, screenContext) { ProductsPager(scope) { loadProducts(query, it, screenContext) } }
        val onChange = remember(route, screenContext) { { condition: ProductQueryConditionPage -> screenContext.navController.navigate(condition) } }
        val title = ((response as? SuccessState)?.data as? ResultHolder)?.collection?.title
        // The collection is tracked as viewed by its title once the storefront has answered.
        LaunchedEffect(title) { title?.let { screenContext.tracker.track(ViewCollection(it)) } }
        Scaffold(
            topBar = {
                PageTopBar(route.backButtonEnabled, screenContext) {
                    PageTitle(title)
                }
            },
        ) { padding ->
            Box(Modifier.padding(top = padding.calculateTopPadding())) {
                CollectionContentRenderer(response, screenContext, query, route, onChange, pager)()
            }
        }
    }
}

/** A filter of the condition as the storefront's products query takes it. */
private fun TextPair.toProductFilter(): ProductFilter = when (this) {
    is ProductFilterAvailable -> ProductFilter(available = Optional.present(true))
    is ProductVendor -> ProductFilter(productVendor = Optional.present(value))
    is ProductType -> ProductFilter(productType = Optional.present(value))
    is Tag -> ProductFilter(tag = Optional.present(value))
    is VariantOption -> ProductFilter(variantOption = Optional.present(VariantOptionFilter(optionName, value)))
    is Price -> ProductFilter(price = Optional.present(PriceRangeFilter(Optional.present(min), Optional.present(max))))
    else -> ProductFilter()
}

/** The collection of the page's query (CollectionContentRenderer reads it as the state's item). */
val ResultHolder.item: CollectionResource? get() = collection

/** A page of product cards' products. */
val ProductConnection.items: List<ProductNodeResponse> get() = nodes

/**
 * Loads the next page of a product grid's products with [load] (which appends it in the cache
 * under the page's query, so the page shows it: app.product's loadProducts for a collection),
 * once for each end cursor.
 */
class ProductsPager(private val scope: CoroutineScope, private val load: suspend (CollectionResource) -> Unit) {
    private var requested: String? = null

    fun loadMore(resource: CollectionResource) {
        val cursor = resource.products.pageInfo.endCursor
        if (!resource.products.pageInfo.hasNextPage || cursor == requested) return
        requested = cursor
        scope.launch { load(resource) }
    }
}

/**
 * The row above the grid: the filter button, which opens the condition page (filters and sort) of
 * the collection with its current condition; [onChange] opens it.
 */
class FilterRowContent(
    private val query: CollectionQuery,
    private val screenContext: ScreenContext,
    private val products: CollectionProducts,
    private val onChange: Function1<*, *>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.item {
            OutlinedButton(onClick = {
                (onChange as (ProductQueryConditionPage) -> Unit)(ProductQueryConditionPage(products.collectionShopifyApiId, products.productQueryCondition))
            }) {
                Text(Strings.ProductQueryConditionNavigationTitle.toString())
            }
        }
    }
}

/**
 * The grid's cells: a card for each product loaded so far; when a card within [prefetch] of the
 * end shows and the collection has more, [pager] loads the next page.
 */
class ProductGridContent(
    private val collection: CollectionResource,
    private val screenContext: ScreenContext,
    private val pager: ProductsPager,
    private val prefetch: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val products = collection.products.items
        scope.items(products.size) { index ->
            if (index >= products.size - prefetch) {
                LaunchedEffect(collection) { pager.loadMore(collection) }
            }
            with(screenContext) { ProductGridCard(products[index]) }
        }
    }
}

/** A product in the grid: its image, vendor, title, and its price or that it is sold out; a tap opens it. */
context(screenContext: ScreenContext)
@Composable
internal fun ProductGridCard(product: ProductNodeResponse) {
    val config = LocalAppConfiguration.current.catalog
    Column(Modifier.fillMaxWidth().clickable { openProduct(product) }) {
        Box(Modifier.fillMaxWidth().aspectRatio(1f)) {
            product.featuredImage?.let { ProductImage(it.url) }
        }
        if (config.productCard.showVendor) {
            Text(product.vendor, Modifier.padding(top = 8.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = ShopifyTheme.typography.labelMedium)
        }
        Text(product.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = ShopifyTheme.typography.bodyMedium)
        if (!product.availableForSale) {
            Text(Strings.ProductUseCaseSoldOut.toString(), color = LocalContentColor.current.copy(alpha = 0.3f))
        } else {
            Text(PriceLabel.format(product.priceRange.maxVariantPrice, config.productCard.showCurrencyCode), style = ShopifyTheme.typography.bodyMedium)
        }
    }
}
