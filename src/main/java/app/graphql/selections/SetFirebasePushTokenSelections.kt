/*
 * Builds the mutation's tree from the inside out: the payload's token list feeds root, so it must
 * stay declared above root.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import shopify.schema.MutationType
import shopify.schema.SetFirebasePushTokenPayloadType
import shopify.schema.StringType

/**
 * Selections of the SetFirebasePushToken mutation: the token the backend now holds.
 */
public object SetFirebasePushTokenSelections {
  /**
   * The payload returns only the token, which is non-null.
   */
  private val setFirebasePushToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "token", type = StringType.type.notNull()).build()
  )

  /**
   * The argument named by MutationType.setFirebasePushTokenInput takes the value of the $input
   * variable at execution.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "setFirebasePushToken", type = SetFirebasePushTokenPayloadType.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(MutationType.setFirebasePushTokenInput)
        .value(CompiledVariable("input")).build()))
      .selections(setFirebasePushToken).build()
  )
}
