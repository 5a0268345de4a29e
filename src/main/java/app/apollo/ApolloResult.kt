/*
 * Pairs an Apollo response, which may be absent, with the Apollo exception raised in its place.
 */
package app.apollo

import com.apollographql.apollo.api.ApolloResponse as GraphQLResponse
import com.apollographql.apollo.exception.ApolloException

data class ApolloResult(
  val data: GraphQLResponse<*>?,
  val error: ApolloException?
)
