package app.apollo

import app.core.FetchPolicy
import app.core.fetchPolicy
import app.graphql.GraphQLMutation
import app.graphql.GraphQLQuery
import app.graphql.GraphQLResponse
import shopify.schema.ErrorCode
import kotlinx.coroutines.flow.first
import app.core.CouponIdErrorException

class MutationFetchLambda(
  private val client: GraphQLClient,
  private val mutation: GraphQLMutation<*, *, *>,
  private val exec: (MutationExec) -> Unit,
  private val refetchQuery: GraphQLQuery<*, *, *>?
) {
  /**
   * exec configures the MutationExec before its first response is awaited.
   */
  suspend operator fun invoke() = MutationExec(client, mutation).let { b ->
    exec(b)
    val response = b.toFlow().first()

    // Refetches only after the mutation returned data, always from the network; the refetch result
    // is discarded.
    refetchQuery?.let { q ->
      if (response.data != null) {
        client.query(q)
          .fetchPolicy(FetchPolicy.NetworkOnly)
          .toFlow()
          .first()
      }
    }

    when {
      // Data wins over error; with neither, the result fails with an UNKNOWN coupon error.
      response.data != null -> Result.success(response.data!!)
      response.error != null -> Result.failure(response.error!!)
      else -> Result.failure<GraphQLResponse>(CouponIdErrorException(ErrorCode.UNKNOWN))
    }
  }
}
