/*
 * Runs as a suspend function that takes a TaskScope and fetches the page after the current end
 * cursor, bypassing the cache. It then merges that page into the cached search result. The stored
 * UiState must be a SuccessState that holds SearchData; any other state fails at the first cast.
 */
package app.search.ui

import api.ApiCall
import app.AppState
import concurrency.TaskScope
import graphql.SearchConnection
import graphql.SearchData
import graphql.SearchQuery
import queries.CachePolicy
import queries.QueryExtensions
import queries.StoreOperations
import state.UiState
import app.apollo.SuccessState
import v4.ApiResponse
import v4.NoValue
import v4.OptionalValue
import v4.SomeValue

/**
 * Loads the next page of search results from the network, appends its nodes
 * to the already loaded ones and writes the merged result to the store.
 */
class PagedSearchLoader(
    @JvmField val session: SearchQuery,
    @JvmField val repository: UiState,
    @JvmField val label: AppState,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val client = label.apiClient
        val endCursor = ((repository as SuccessState).data as SearchData).search.pageInfo.endCursor
        // The previous page's end cursor becomes the query's cursor argument: SomeValue when a
        // cursor exists, NoValue when the page reported none.
        val token: OptionalValue = if (endCursor == null) NoValue.INSTANCE else SomeValue(endCursor)

        // The NetworkOnly policy makes the new page come from the server rather than from the
        // cached pages already shown.
        val call = QueryExtensions.withPolicy(
            client.query(
                SearchQuery(
                    session.kind,
                    token,
                    session.query,
                    session.countryCode,
                    session.languageCode,
                )
            ),
            CachePolicy.NetworkOnly,
        ) as ApiCall
        val response = call.execute(call.request()) as ApiResponse

        // With no data in the response, the loader returns without writing, so the loaded results
        // stay unchanged.
        val data = response.data as SearchData? ?: return

        val loadedNodes = ((repository as SuccessState).data as SearchData).search.nodes as Collection<*>
        val page = data.search
        // Old nodes come first, so 20 loaded plus 20 fetched gives 40 in display order. Page info
        // comes from the new page, so the next load uses its cursor.
        val nodes = loadedNodes + page.nodes as Iterable<*>
        val merged = SearchData(SearchConnection(nodes, page.pageInfo))

        // The merged data is written under the original query, so the cached result for that query
        // grows. The changed keys are then published.
        val keys = StoreOperations.write(QueryExtensions.store(client), session, merged) as Set<*>
        QueryExtensions.store(client).publish(keys)
    }
}
