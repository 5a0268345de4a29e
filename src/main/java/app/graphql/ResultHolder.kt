package app.graphql

import com.apollographql.apollo.api.Query

/** Data of app.collection.CollectionQuery: the collection, null when no collection has the id. */
data class ResultHolder(
  val collection: CollectionResource?,
) : Query.Data
