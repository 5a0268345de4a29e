/*
 * Loads the next page of a collection's products, joins it to the pages already held and hands the
 * merged result to watchers through the normalized cache.
 */
package app.product

import app.graphql.CollectionResource
import a6.ProductConnection
import app.collection.CollectionQuery as ProductQueryRequest
import app.graphql.ResultHolder
import app.screen.ScreenContext
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.fetchPolicy

/**
 * Fetches the next page of products from the network, appends it to the products loaded so far
 * and writes the merged collection back into the cache under the original [request].
 */
suspend fun loadProducts(
    request: ProductQueryRequest,
    previousResource: CollectionResource,
    filterState: ScreenContext,
) {
    val screenContext = filterState.apolloClient
    val endCursor = previousResource.products.pageInfo.endCursor
    // A null cursor sends no "after" argument, so the query returns the first page.
    val paginationInput = if (endCursor == null) Optional.Absent else Optional.Present(endCursor)
    // NetworkOnly skips the cache, which would otherwise answer with the page already stored.
    val result =
        screenContext.query(
            request.copy(
                after = paginationInput
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly).execute()
    // A response without data or without a collection ends the call with nothing written to the
    // cache.
    val collectionResult = result.data ?: return
    val newResource = collectionResult.collection ?: return

    // Old nodes come first and duplicates are kept; the new pageInfo makes the next call continue
    // from this page's end cursor.
    val updatedProducts = ProductConnection(
        nodes = buildList {
            addAll(previousResource.products.nodes)
            addAll(newResource.products.nodes)
        },
        pageInfo = newResource.products.pageInfo
    )
    val updatedResource = newResource.copy(
        products = updatedProducts
    )

    val store = screenContext.apolloStore
    // Writing under the request without the cursor replaces the result that watchers of the first
    // page observe; publishing the changed keys then notifies them.
    val changedKeys = store.writeOperation(request, ResultHolder(updatedResource))
    store.publish(changedKeys)
}
