/*
 * Runs a GraphQL mutation and turns its outcome into a Kotlin Result. The caller's exec hook gets
 * the built call before it is sent, and only the first emitted response is used. When the mutation
 * returns data, an optional query is then fetched again from the network before the result is
 * built.
 */
package app.apollo

import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.api.Mutation as GraphQLMutation
import com.apollographql.apollo.api.Query as GraphQLQuery
import com.apollographql.apollo.api.Operation.Data as GraphQLResponse
import shopify.schema.ErrorCode
import kotlinx.coroutines.flow.first
import app.core.CouponIdErrorException
import com.apollographql.apollo.ApolloCall as MutationExec
import com.apollographql.apollo.ApolloClient as GraphQLClient

class MutationFetchLambda(
  private val client: GraphQLClient,
  private val mutation: GraphQLMutation<*>,
  private val exec: (MutationExec<*>) -> Unit,
  private val refetchQuery: GraphQLQuery<*>?
) {
  suspend operator fun invoke() = client.mutation(mutation).let { b ->
    exec(b)
    val response = b.toFlow().first()

    // The refetch is awaited but its response is discarded, so a failure thrown by it escapes this
    // invoke.
    refetchQuery?.let { q ->
      if (response.data != null) {
        client.query(q)
          .fetchPolicy(FetchPolicy.NetworkOnly)
          .toFlow()
          .first()
      }
    }

    when {
      // Data takes priority over an exception when both are present; when neither is present, the
      // result fails with a CouponIdErrorException carrying UNKNOWN.
      response.data != null -> Result.success(response.data!!)
      response.exception != null -> Result.failure(response.exception!!)
      else -> Result.failure<GraphQLResponse>(CouponIdErrorException(ErrorCode.UNKNOWN))
    }
  }
}
