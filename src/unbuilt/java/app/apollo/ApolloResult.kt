package app.apollo

import app.graphql.GraphQLResponse

/**
 * Holds a response and an Apollo error; either may be null.
 */
data class ApolloResult(
  val data: GraphQLResponse?,
  val error: ApolloException?
)
