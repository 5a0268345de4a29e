/*
 * A single Function1 dispatches on caseId to one of ten bodies, and each body casts the three
 * stored arguments and the call argument to the types it expects. Most cases fill a grid or list
 * scope with search, track, artist, shelf or row items. Others set navigation options for a tab
 * switch, attach a lifecycle observer for a player, or track a product event and then run a
 * callback. Arguments that don't match the chosen case fail at the casts.
 */
package app.search.ui

import actions.TrackActions
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.AppState
import artists.ArtistPagingFooter
import catalog.ProductItem
import catalog.ShelfData
import catalog.VideoResult
import cells.GridItemContent
import com.google.android.gms.internal.measurement.F0_2
import components.PriceFormat
import composition.TrackedLambda
import effects.ObserverDisposer
import graphql.ArtistQuery
import graphql.ArtistResults
import graphql.RowData
import graphql.SearchData
import graphql.SearchQuery
import graphql.TrackQuery
import graphql.TrackResults
import grid.GridScope
import handlers.ItemClick
import keys.IndexKey
import layout.LayoutState
import lazylist.ListScope
import models.Tab
import models.TrackListData
import routing.Destination
import routing.GraphLambdas
import routing.NavigateOptionsBuilder
import routing.PopUpOptions
import routing.RouteGraph
import routing.StateObserver
import rows.ItemRowContent
import runtime.MutableValue
import searchui.SearchSingletons
import sections.HeaderContent
import sections.ListItemContent
import sections.RowItemContent
import seq.SequenceBuilders
import seq.SequenceOps
import app.product.raffle.ContentLambda
import shared.IndexedLambda
import shared.ListLambda
import state.UiState
import tracking.ProductEvent
import trackui.TrackSingletons
import app.apollo.SuccessState

/**
 * The arg fields have no fixed type, and each case reads them in its own order. A secondary
 * constructor may therefore store its parameters in a different order than it receives them.
 */
class SearchResultsLambda(
    @JvmField val arg2: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg3: Any?,
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * Product case 5: the product is stored in arg2, the app state in arg1 and the callback in
     * arg3.
     */
    constructor(appState: AppState, product: ProductItem, callback: Function0<*>) : this(product, appState, callback, 5)
    /**
     * Tab case 1: the two tabs go in arg2 and arg3, and the app state goes in arg1.
     */
    constructor(first: Tab, second: Tab, appState: AppState) : this(first, appState, second, 1)
    /**
     * List case 4: the UI state is stored in arg2 and the item list in arg3.
     */
    constructor(items: ArrayList<*>, appState: AppState, state: UiState) : this(state, appState, items, 4)

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val scope = p1 as GridScope
                val state = arg2 as UiState
                // Only VideoResult nodes are kept, so the item count is the filtered size. For
                // example, 12 nodes of which 8 are videos give 8 grid items.
                val videos = (((state as SuccessState).data as SearchData).search.nodes as Iterable<*>)
                    .filterIsInstance<VideoResult>()
                val count = videos.size
                val appState = arg1 as AppState
                scope.items(
                    count,
                    null,
                    null,
                    ListLambda(6, videos),
                    TrackedLambda(699646206, ListItemContent(videos, appState, 3), true),
                )
                val query = arg3 as SearchQuery
                // After the items, SearchSectionContent is built with its (state, query, appState)
                // constructor. That selects its case 0, which launches PagedSearchLoader while the
                // results report another page.
                F0_2.p(scope, TrackedLambda(156203640, SearchSectionContent(state, query, appState), true))
                return Unit
            }
            1 -> {
                val options = p1 as NavigateOptionsBuilder
                // singleTop is set on every navigation through this case, even when both tabs
                // share a key.
                options.singleTop = true

                // Switching to another tab pops up to the graph's start destination.
                if ((arg2 as Tab).key != (arg3 as Tab).key) {
                    val marker = RouteGraph.MARKER
                    val graph = (arg1 as AppState).navigator.graph()
                    // The start destination is the last element of the sequence produced by
                    // repeatedly applying GraphLambdas.NEXT_START, beginning at the navigator's
                    // graph.
                    val startId = (SequenceOps.last(SequenceBuilders.iterate(GraphLambdas.NEXT_START, graph)) as Destination).id
                    val popUpBuilder = IndexedLambda(22)
                    options.popUpToId = startId
                    val popUpOptions = PopUpOptions()
                    // A fresh PopUpOptions is filled by IndexedLambda(22), and only its resulting
                    // option is copied onto the builder.
                    popUpBuilder.invoke(popUpOptions)
                    options.popUpOption = popUpOptions.option
                    options.restoreState = true
                }
                return Unit
            }
            2 -> {
                val scope = p1 as ListScope
                val shelf = arg2 as ShelfData
                val count = shelf.shelf().items().size
                val onClick = arg3 as ItemClick
                val layoutState = arg1 as LayoutState
                // Only the shelf's item count goes to the list, and RowItemContent receives the
                // shelf itself to build each entry.
                F0_2.q(scope, count, TrackedLambda(-290243811, RowItemContent(layoutState, shelf, onClick, 2), true))
                return Unit
            }
            3 -> {
                val value = arg1 as MutableValue
                val lifecycleObserver = StateObserver(value, 1)
                val owner = arg2 as LifecycleOwner
                // The observer is attached here. The returned ObserverDisposer is built from the
                // owner, the observer and the player, so all three are available when it runs.
                owner.lifecycle.addObserver(lifecycleObserver)
                val player = arg3 as ExoPlayer
                return ObserverDisposer(owner, lifecycleObserver, player, 2)
            }
            4 -> {
                val scope = p1 as ListScope
                // Items are added in a fixed order: the top item, then the header from the app and
                // UI state, then the list header and entries. An empty list leaves only the top
                // item and the header.
                F0_2.o(scope, null, SearchSingletons.TOP_ITEM, 3)
                val appState = arg1 as AppState
                val state = arg2 as UiState
                val header = HeaderContent(appState, state, 6)
                F0_2.o(scope, null, TrackedLambda(895911028, header, true), 3)
                val items = arg3 as ArrayList<*>
                if (!items.isEmpty()) {
                    F0_2.o(scope, null, SearchSingletons.LIST_HEADER, 3)
                    val count = items.size
                    scope.items(
                        count,
                        null,
                        ListLambda(22, items),
                        TrackedLambda(-632812321, ListItemContent(items, appState, 11), true),
                    )
                }
                return Unit
            }
            5 -> {
                val tracker = (arg1 as AppState).tracker
                val product = arg2 as ProductItem
                val id = product.details().id()
                val title = product.details().getTitle()
                val description = product.details().description()
                val category = product.details().category()
                // The price info is parsed into an amount, sent as a Double, and a currency code.
                // The event is tracked before the stored callback is invoked.
                val amount = PriceFormat.parse(product.priceInfo()).amount.toDouble()
                val currency = PriceFormat.parse(product.priceInfo()).currency.code
                tracker.track(
                    ProductEvent(
                        id,
                        title,
                        description,
                        category,
                        amount,
                        currency,
                    )
                )
                (arg3 as Function0<*>).invoke()
                return Unit
            }
            6 -> {
                val scope = p1 as GridScope
                val results = arg2 as TrackResults
                // Tracks come straight from TrackResults, not from a UiState, and the count equals
                // the size of that item list.
                val tracks = results.tracks.items
                val count = tracks.size
                val appState = arg1 as AppState
                scope.items(
                    count,
                    null,
                    null,
                    IndexKey(tracks, 2),
                    TrackedLambda(699646206, GridItemContent(tracks, appState, 0), true),
                )
                val query = arg3 as TrackQuery
                // The ContentLambda built from the results, query and app state is added after the
                // track items.
                F0_2.p(scope, TrackedLambda(1567416302, ContentLambda(results, query, appState, 9), true))
                return Unit
            }
            7 -> {
                val scope = p1 as ListScope
                // arg2 must be a SuccessState whose data is TrackListData; the tracks are read
                // from the page nested inside its content.
                val tracks = ((arg2 as SuccessState).data as TrackListData).content.body.section.list.page.items
                // An empty page shows only the EMPTY placeholder and no track rows.
                if (tracks.isEmpty()) {
                    F0_2.o(scope, null, TrackSingletons.EMPTY, 3)
                } else {
                    val count = tracks.size
                    val appState = arg1 as AppState
                    val trackActions = arg3 as TrackActions
                    scope.items(
                        count,
                        null,
                        ListLambda(28, tracks),
                        TrackedLambda(-632812321, ItemRowContent(tracks, appState, trackActions, 5), true),
                    )
                }
                return Unit
            }
            8 -> {
                val scope = p1 as ListScope
                val row = arg2 as RowData
                val count = row.section.items.size
                val onClick = arg3 as ItemClick
                val layoutState = arg1 as LayoutState
                // This mirrors case 2, except that the count and content come from the row's
                // section items instead of a shelf.
                F0_2.q(scope, count, TrackedLambda(1743606871, RowItemContent(layoutState, row, onClick, 4), true))
                return Unit
            }
            else -> {
                // Every caseId not matched above, including any value above 8, renders artist
                // results in a grid.
                val scope = p1 as GridScope
                val state = arg2 as UiState
                val artists = ((state as SuccessState).data as ArtistResults).artists.items
                val count = artists.size
                val appState = arg1 as AppState
                scope.items(
                    count,
                    null,
                    null,
                    IndexKey(artists, 3),
                    TrackedLambda(699646206, GridItemContent(artists, appState, 1), true),
                )
                val query = arg3 as ArtistQuery
                // ArtistPagingFooter receives the state and query and is added after the artist
                // items.
                F0_2.p(scope, TrackedLambda(-440152418, ArtistPagingFooter(state, query, appState), true))
                return Unit
            }
        }
    }
}
