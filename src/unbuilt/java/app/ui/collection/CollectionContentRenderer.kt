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
import app.garrerex.CollectionModel
import app.garrerex.NodeData2
import app.garrerex.ProductContext
import app.garrerex.RaffleDetails
import app.garrerex.RestockRequestCreateMutation
import app.garrerex.RestockRequestDeleteMutation
import app.collection.CollectionQuery
import app.membercard.ShopifyTheme
import app.membercard.rememberMutation
import app.navigation.CollectionProducts
import app.navigation.ProductRestock
import app.product.ui.CollectionResource
import app.product.ui.ErrorBanner
import app.product.ui.ImageResult
import app.product.ui.LoaderHolder
import app.product.ui.ProductDetails
import app.product.ui.ProductResult
import app.product.ui.RemoteImage
import app.product.ui.ResultHolder
import app.resources.Strings
import app.screen.ScreenContext
import app.state.FetchState
import app.ui.actions.ActionCallbacks
import app.ui.bars.BottomBarContent
import app.ui.bars.FilterRowContent
import app.ui.detail.DetailListContent
import app.ui.effects.DetailLoadEffect
import app.ui.grid.ProductGridContent
import app.ui.raffle.RaffleListContent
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
        mutationResult: ApolloMutationResult,
        errorHandler: ScreenContext,
        primaryState: FetchState,
        secondaryState: FetchState,
        context: Context,
        onAction: Function1<*, *>,
    ) : this(0, primaryState, errorHandler, secondaryState, mutationResult, context, onAction)

    @Composable
    override operator fun invoke() {
        when (variant) {
            0 -> {
                val mutationResult = extra as ApolloMutationResult
                val mutationError = mutationResult.error
                // This banner sits outside the state chain below, so a mutation error and a state
                // error can both show at once.
                if (mutationError != null) {
                    ErrorBanner(errorHandler, mutationError)
                }
                val primary = primaryState
                val secondaryState = secondary as FetchState
                // Only one state banner is drawn, and a primary error takes precedence over a
                // secondary one. Nothing is drawn while either state is loading or empty.
                if (primary is ErrorState) {
                    ErrorBanner(errorHandler, primary.error)
                } else if (secondaryState is ErrorState) {
                    ErrorBanner(errorHandler, secondaryState.error)
                } else if (primary is SuccessState && secondaryState is SuccessState) {
                    val resource = (secondaryState.data as ProductResult).product
                    if (resource != null) {
                        val product = resource as? ProductDetails
                        if (product != null) {
                            val nodeData = primary.valueOrNull() as NodeData2?
                            if (nodeData != null) {
                                val raffle = nodeData.node as? RaffleDetails
                                if (raffle != null) {
                                    val context = dependency as Context
                                    val callback = onAction as Function1<*, *>
                                    LazyColumn(
                                        modifier = Modifier.fillMaxWidth(),
                                        content = remember(product, errorHandler, raffle, context, callback) {
                                            RaffleListContent(product, errorHandler, raffle, context, callback)
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }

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

            2 -> {
                // This section draws no error banner. It draws nothing unless both states give a
                // value and the resource has info.
                val collection = primaryState.valueOrNull() as CollectionModel?
                if (collection != null) {
                    val resource = (secondary as FetchState).valueOrNull() as CollectionResource?
                    if (resource != null) {
                        val info = resource.info
                        if (info != null) {
                            BottomAppBar(
                                actions = BottomBarContent(
                                    collection,
                                    resource,
                                    info,
                                    errorHandler,
                                    extra as String,
                                    dependency as ProductContext,
                                    onAction as MutableState<*>,
                                ),
                                containerColor = Color.Transparent,
                                contentPadding = PaddingValues(horizontal = 16.dp),
                            )
                        }
                    }
                }
            }

            3 -> {
                val primary = primaryState
                val secondaryState = secondary as FetchState
                // The order of these checks matters: loading or empty on either side is tested
                // before any error, so an error on one state shows no banner while the other state
                // is still loading or empty. Sections 0 and 4 show errors first.
                when {
                    primary is InitState -> Unit
                    secondaryState is InitState -> Unit
                    primary is EmptyState -> Unit
                    secondaryState is EmptyState -> Unit
                    primary is ErrorState -> {
                        ErrorBanner(errorHandler, primary.error)
                    }

                    secondaryState is ErrorState -> {
                        ErrorBanner(errorHandler, secondaryState.error)
                    }

                    primary is SuccessState && secondaryState is SuccessState -> {
                        val info = (primary.data as CollectionResource).info
                        if (info != null) {
                            // Keyed on info, so the load effect restarts only when info changes.
                            // The effect block is remembered under the same keys, so recomposition
                            // does not build a new one.
                            LaunchedEffect(
                                info,
                                remember(errorHandler, info) { DetailLoadEffect(errorHandler, info, null) },
                            )
                            val title = extra as String
                            val configuration = dependency as AppConfiguration
                            val detailState = onAction as FetchState
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(ShopifyTheme.colors().surface),
                                content = remember(
                                    errorHandler,
                                    info,
                                    secondaryState,
                                    primary,
                                    title,
                                    configuration,
                                    detailState,
                                ) {
                                    DetailListContent(
                                        info,
                                        secondaryState,
                                        configuration,
                                        detailState,
                                        errorHandler,
                                        primary,
                                        title,
                                    )
                                },
                            )
                        }
                    }
                }
            }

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
                    // id is the product id for both mutations.
                    if (image != null) {
                        val remote = image as? RemoteImage
                        if (remote != null) {
                            val client = errorHandler.client
                            val restock = extra as ProductRestock
                            val productId = remote.id
                            // Both mutations use the same push token and product id. Their
                            // callbacks are remembered no-op lambdas, so they stay the same
                            // instances across recompositions, and their errors go to
                            // NoOpErrorHandler rather than errorHandler.
                            val createResult = rememberMutation(
                                client,
                                RestockRequestCreateMutation(
                                    MobileAppProductRestockPushNotificationRequestCreateInput(restock.pushToken, productId),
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
                                    MobileAppProductRestockPushNotificationRequestDeleteInput(restock.pushToken, productId),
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
