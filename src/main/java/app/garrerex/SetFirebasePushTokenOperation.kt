/*
 * Describes the SetFirebasePushToken mutation to the Apollo client. Its variables go out as one
 * "input" object, written by the generated token adapter. SetFirebasePushTokenAdapter reads the
 * response, and rootField gives the selection tree below the Mutation root. The id, document and
 * name all come from compile-time constants in the companion, so every call returns the same
 * strings.
 */
package app.garrerex

import app.graphql.adapter.SetFirebasePushTokenAdapter
import app.graphql.model.SetFirebasePushTokenData
import app.graphql.selections.SetFirebasePushTokenSelections
import app.schema.adapters.GeneratedAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import shopify.schema.MutationType
import shopify.schema.TokenInput

/**
 * Registers the device's Firebase Cloud Messaging token with the app backend. (The first commit
 * has only this mutation's payload, under the name [SetFirebasePushTokenMutation].)
 */
public data class SetFirebasePushTokenOperation(
  public val input: TokenInput,
) : Mutation<SetFirebasePushTokenData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The key has to be written first, because the adapter writes only the object value; without
    // the key the writer would get a value with no field name.
    GeneratedAdapter.tokenAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<SetFirebasePushTokenData> = SetFirebasePushTokenAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationType.type,
  )
    .selections(selections = SetFirebasePushTokenSelections.root)
    .build()

  public companion object {
    public const val OPERATION_ID: String =
        "2e292e1a09cbf2c666cfb17c6558ad3fb7f2ce1bec1cb8488d5ec30e077fcc1c"

    public const val OPERATION_DOCUMENT: String =
        "mutation SetFirebasePushToken(${'$'}input: SetFirebasePushTokenInput!) { setFirebasePushToken(input: ${'$'}input) { token } }"

    public const val OPERATION_NAME: String = "SetFirebasePushToken"
  }
}
