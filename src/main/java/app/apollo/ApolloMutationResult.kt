/*
 * Bundles a mutation trigger that takes variables with the latest data, a loading flag and an
 * error.
 */
package app.apollo

import com.apollographql.apollo.api.Operation.Data as GraphQLData

data class ApolloMutationResult<T>(
  val exec: (variables: T) -> Any?,
  val data: GraphQLData?,
  val loading: Boolean,
  val error: Throwable?
)
