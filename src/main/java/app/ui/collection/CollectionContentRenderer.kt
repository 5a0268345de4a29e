package app.ui.collection

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.apollo.ApolloMutationResult
import app.apollo.EmptyState
import app.apollo.ErrorState
import app.apollo.InitState
import app.apollo.NoOpErrorHandler
import app.apollo.SuccessState
import app.garrerex.AppConfiguration
// screen not built yet: import app.garrerex.CollectionModel
// screen not built yet: import app.garrerex.NodeData2
// screen not built yet: import app.garrerex.ProductContext
import app.garrerex.RaffleDetails
import app.garrerex.RestockRequestCreateMutation
import app.garrerex.RestockRequestDeleteMutation
import app.collection.CollectionQuery
import app.membercard.ShopifyTheme
import app.membercard.boundOfflineMutation as rememberMutation
import app.navigation.CollectionProducts
import app.navigation.ProductRestock
// screen not built yet: import app.product.ui.CollectionResource
import app.product.ui.ErrorBanner
import app.product.ui.ImageResult
import app.graphql.ResultHolder as LoaderHolder
// screen not built yet: import app.product.ui.ProductDetails
// screen not built yet: import app.product.ui.ProductResult
import app.product.ui.RemoteImage
import app.ui.collection.ProductsPager as ResultHolder
import app.strings.Strings
import app.screen.ScreenContext
import app.state.FetchState
import app.ui.actions.ActionCallbacks
// screen not built yet: import app.ui.bars.BottomBarContent
import app.ui.collection.FilterRowContent
// screen not built yet: import app.ui.detail.DetailListContent
// screen not built yet: import app.ui.effects.DetailLoadEffect
import app.ui.collection.ProductGridContent
// screen not built yet: import app.ui.raffle.RaffleListContent
import app.ui.restock.RestockListContent
import shopify.schema.MobileAppProductRestockPushNotificationRequestCreateInput
import shopify.schema.MobileAppProductRestockPushNotificationRequestDeleteInput

/**
 * One composable that draws one of five sections, chosen by variant. The untyped slots secondary,
 * extra, dependency and onAction carry different types per variant, and invoke casts them back.
 * Each constructor fixes the slot layout for its variant, so a new variant needs a matching
 * constructor and cast branch or a ClassCastException follows.
 */
class CollectionContentRenderer private constructor(
    // Selects which of the rendered sections this instance draws.
    val variant: Int,
    val primaryState: FetchState,
    val errorHandler: ScreenContext,
    val secondary: Any?,
    val extra: Any?,
    val dependency: Any?,
    val onAction: Any?,
) : @Composable () -> Unit {

    /**
     * Variant 4 falls through to the else branch of invoke. secondary holds secondaryState, extra
     * holds restock, dependency holds configuration and onAction holds callbacks.
     */
    constructor(
        primaryState: FetchState,
        secondaryState: FetchState,
        errorHandler: ScreenContext,
        configuration: AppConfiguration,
        restock: ProductRestock,
        callbacks: ActionCallbacks,
    ) : this(4, primaryState, errorHandler, secondaryState, restock, configuration, callbacks)

    /**
     * Leaves the variant to the caller. Both branches that cast extra as String are variants 2 and
     * 3, so this works only for those: variant 2 needs dependency as ProductContext and onAction
     * as MutableState, while variant 3 needs an AppConfiguration and a FetchState.
     */
    constructor(
        primaryState: FetchState,
        secondaryState: FetchState,
        errorHandler: ScreenContext,
        title: String,
        dependency: Any?,
        onAction: Any?,
        variant: Int,
    ) : this(variant, primaryState, errorHandler, secondaryState, title, dependency, onAction)

    /**
     * Variant 1: secondary holds products, extra holds query and dependency holds holder.
     */
    constructor(
        primaryState: FetchState,
        errorHandler: ScreenContext,
        query: CollectionQuery,
        products: CollectionProducts,
        onAction: Function1<*, *>,
        holder: ResultHolder,
    ) : this(1, primaryState, errorHandler, products, query, holder, onAction)

    /**
     * Variant 0: extra holds the mutation result and dependency holds the Context.
     */
    constructor(
        mutationResult: ApolloMutationResult<*>,
        errorHandler: ScreenContext,
        primaryState: FetchState,
        secondaryState: FetchState,
        context: Context,
        onAction: Function1<*, *>,
    ) : this(0, primaryState, errorHandler, secondaryState, mutationResult, context, onAction)

    @Composable
    override operator fun invoke() {
        when (variant) {
            // screen not built yet: 0 -> {
                // screen not built yet: val mutationResult = extra as ApolloMutationResult
                // screen not built yet: val mutationError = mutationResult.error
                // screen not built yet: // This banner sits outside the state chain below, so a mutation error and a state
                // screen not built yet: // error can both show at once.
                // screen not built yet: if (mutationError != null) {
                    // screen not built yet: ErrorBanner(errorHandler, mutationError)
                // screen not built yet: }
                // screen not built yet: val primary = primaryState
                // screen not built yet: val secondaryState = secondary as FetchState
                // screen not built yet: // Only one state banner is drawn, and a primary error takes precedence over a
                // screen not built yet: // secondary one. Nothing is drawn while either state is loading or empty.
                // screen not built yet: if (primary is ErrorState) {
                    // screen not built yet: ErrorBanner(errorHandler, primary.error)
                // screen not built yet: } else if (secondaryState is ErrorState) {
                    // screen not built yet: ErrorBanner(errorHandler, secondaryState.error)
                // screen not built yet: } else if (primary is SuccessState && secondaryState is SuccessState) {
                    // screen not built yet: val resource = (secondaryState.data as ProductResult).product
                    // screen not built yet: if (resource != null) {
                        // screen not built yet: val product = resource as? ProductDetails
                        // screen not built yet: if (product != null) {
                            // screen not built yet: val nodeData = primary.valueOrNull() as NodeData2?
                            // screen not built yet: if (nodeData != null) {
                                // screen not built yet: val raffle = nodeData.node as? RaffleDetails
                                // screen not built yet: if (raffle != null) {
                                    // screen not built yet: val context = dependency as Context
                                    // screen not built yet: val callback = onAction as Function1<*, *>
                                    // screen not built yet: LazyColumn(
                                        // screen not built yet: modifier = Modifier.fillMaxWidth(),
                                        // screen not built yet: content = remember(product, errorHandler, raffle, context, callback) {
                                            // screen not built yet: RaffleListContent(product, errorHandler, raffle, context, callback)
                                        // screen not built yet: },
                                    // screen not built yet: )
                                // screen not built yet: }
                            // screen not built yet: }
                        // screen not built yet: }
                    // screen not built yet: }
                // screen not built yet: }
            // screen not built yet: }

            1 -> {
                when (val state = primaryState) {
                    is InitState -> Unit
                    is EmptyState -> Unit
                    is ErrorState -> {
                        ErrorBanner(errorHandler, state.error)
                    }

                    is SuccessState -> {
                        val collection = (state.data as LoaderHolder).item
                        if (collection != null) {
                            Column {
                                val query = extra as CollectionQuery
                                val products = secondary as CollectionProducts
                                val callback = onAction as Function1<*, *>
                                LazyRow(
                                    modifier = Modifier
                                        .padding(horizontal = 12.dp)
                                        .padding(vertical = 16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    content = remember(query, errorHandler, products, callback) {
                                        FilterRowContent(query, errorHandler, products, callback)
                                    },
                                )
                                // The not-found message is drawn above the grid, and the grid is
                                // still composed beneath it.
                                if (collection.products.items.isEmpty()) {
                                    Box(
                                        modifier = Modifier.fillMaxWidth(),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            text = Strings.CollectionProductsPageNotFound.toString(),
                                            modifier = Modifier.padding(16.dp),
                                        )
                                    }
                                }
                                val holder = dependency as ResultHolder
                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(2),
                                    modifier = Modifier.background(ShopifyTheme.colors().surface),
                                    contentPadding = PaddingValues(16.dp),
                                    verticalArrangement = Arrangement.spacedBy(16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                                    content = remember(collection, errorHandler, holder) {
                                        ProductGridContent(collection, errorHandler, holder, 6)
                                    },
                                )
                            }
                        }
                    }
                }
            }

            // screen not built yet: 2 -> {
                // screen not built yet: // This section draws no error banner. It draws nothing unless both states give a
                // screen not built yet: // value and the resource has info.
                // screen not built yet: val collection = primaryState.valueOrNull() as CollectionModel?
                // screen not built yet: if (collection != null) {
                    // screen not built yet: val resource = (secondary as FetchState).valueOrNull() as CollectionResource?
                    // screen not built yet: if (resource != null) {
                        // screen not built yet: val info = resource.info
                        // screen not built yet: if (info != null) {
                            // screen not built yet: BottomAppBar(
                                // screen not built yet: actions = BottomBarContent(
                                    // screen not built yet: collection,
                                    // screen not built yet: resource,
                                    // screen not built yet: info,
                                    // screen not built yet: errorHandler,
                                    // screen not built yet: extra as String,
                                    // screen not built yet: dependency as ProductContext,
                                    // screen not built yet: onAction as MutableState<*>,
                                // screen not built yet: ),
                                // screen not built yet: containerColor = Color.Transparent,
                                // screen not built yet: contentPadding = PaddingValues(horizontal = 16.dp),
                            // screen not built yet: )
                        // screen not built yet: }
                    // screen not built yet: }
                // screen not built yet: }
            // screen not built yet: }

            // screen not built yet: 3 -> {
                // screen not built yet: val primary = primaryState
                // screen not built yet: val secondaryState = secondary as FetchState
                // screen not built yet: // The order of these checks matters: loading or empty on either side is tested
                // screen not built yet: // before any error, so an error on one state shows no banner while the other state
                // screen not built yet: // is still loading or empty. Sections 0 and 4 show errors first.
                // screen not built yet: when {
                    // screen not built yet: primary is InitState -> Unit
                    // screen not built yet: secondaryState is InitState -> Unit
                    // screen not built yet: primary is EmptyState -> Unit
                    // screen not built yet: secondaryState is EmptyState -> Unit
                    // screen not built yet: primary is ErrorState -> {
                        // screen not built yet: ErrorBanner(errorHandler, primary.error)
                    // screen not built yet: }

                    // screen not built yet: secondaryState is ErrorState -> {
                        // screen not built yet: ErrorBanner(errorHandler, secondaryState.error)
                    // screen not built yet: }

                    // screen not built yet: primary is SuccessState && secondaryState is SuccessState -> {
                        // screen not built yet: val info = (primary.data as CollectionResource).info
                        // screen not built yet: if (info != null) {
                            // screen not built yet: // Keyed on info, so the load effect restarts only when info changes.
                            // screen not built yet: // The effect block is remembered under the same keys, so recomposition
                            // screen not built yet: // does not build a new one.
                            // screen not built yet: LaunchedEffect(
                                // screen not built yet: info,
                                // screen not built yet: remember(errorHandler, info) { DetailLoadEffect(errorHandler, info, null) },
                            // screen not built yet: )
                            // screen not built yet: val title = extra as String
                            // screen not built yet: val configuration = dependency as AppConfiguration
                            // screen not built yet: val detailState = onAction as FetchState
                            // screen not built yet: LazyColumn(
                                // screen not built yet: modifier = Modifier
                                    // screen not built yet: .fillMaxSize()
                                    // screen not built yet: .background(ShopifyTheme.colors().surface),
                                // screen not built yet: content = remember(
                                    // screen not built yet: errorHandler,
                                    // screen not built yet: info,
                                    // screen not built yet: secondaryState,
                                    // screen not built yet: primary,
                                    // screen not built yet: title,
                                    // screen not built yet: configuration,
                                    // screen not built yet: detailState,
                                // screen not built yet: ) {
                                    // screen not built yet: DetailListContent(
                                        // screen not built yet: info,
                                        // screen not built yet: secondaryState,
                                        // screen not built yet: configuration,
                                        // screen not built yet: detailState,
                                        // screen not built yet: errorHandler,
                                        // screen not built yet: primary,
                                        // screen not built yet: title,
                                    // screen not built yet: )
                                // screen not built yet: },
                            // screen not built yet: )
                        // screen not built yet: }
                    // screen not built yet: }
                // screen not built yet: }
            // screen not built yet: }

            else -> {
                val primary = primaryState
                val secondaryState = secondary as FetchState
                if (primary is ErrorState) {
                    ErrorBanner(errorHandler, primary.error)
                } else if (secondaryState is ErrorState) {
                    ErrorBanner(errorHandler, secondaryState.error)
                } else if (primary is SuccessState && secondaryState is SuccessState) {
                    val image = (secondaryState.data as ImageResult).image
                    // Nothing is drawn unless the image exists and is a RemoteImage, because its
                    // id is the variant id for both mutations.
                    if (image != null) {
                        val remote = image as? RemoteImage
                        if (remote != null) {
                            val client = errorHandler.client
                            val restock = extra as ProductRestock
                            val productId = remote.id
                            // Both mutations use the same product and variant id. Their
                            // callbacks are remembered no-op lambdas, so they stay the same
                            // instances across recompositions, and their errors go to
                            // NoOpErrorHandler rather than errorHandler.
                            val createResult = rememberMutation(
                                client,
                                RestockRequestCreateMutation(
                                    MobileAppProductRestockPushNotificationRequestCreateInput(restock.productShopifyApiId, productId),
                                    productId,
                                ),
                                remember { {} },
                                null,
                                remember { {} },
                                remember { {} },
                                remember { NoOpErrorHandler },
                            )
                            // This is composed unconditionally right after the create mutation, so
                            // the two keep a stable call order whenever a RemoteImage is present.
                            val deleteResult = rememberMutation(
                                client,
                                RestockRequestDeleteMutation(
                                    MobileAppProductRestockPushNotificationRequestDeleteInput(restock.productShopifyApiId, productId),
                                    productId,
                                ),
                                remember { {} },
                                null,
                                remember { {} },
                                remember { {} },
                                remember { NoOpErrorHandler },
                            )
                            val configuration = dependency as AppConfiguration
                            val callbacks = onAction as ActionCallbacks
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 16.dp),
                                content = remember(
                                    remote,
                                    configuration,
                                    callbacks,
                                    errorHandler,
                                    primary,
                                    createResult,
                                    deleteResult,
                                ) {
                                    RestockListContent(
                                        remote,
                                        configuration,
                                        callbacks,
                                        errorHandler,
                                        createResult,
                                        deleteResult,
                                        primaryState,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
