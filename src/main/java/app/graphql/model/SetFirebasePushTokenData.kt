/*
 * Apollo mutation data whose only field is the setFirebasePushToken payload.
 */
package app.graphql.model

import app.garrerex.SetFirebasePushTokenMutation

data class SetFirebasePushTokenData(
  val setFirebasePushToken: SetFirebasePushTokenMutation,
) : com.apollographql.apollo.api.Mutation.Data
