/*
 * Converts the setFirebasePushToken payload between JSON and SetFirebasePushTokenMutation.
 * fromJson reads its one token field and throws through missingField when it is absent, and toJson
 * writes it back under the same name.
 */
package app.graphql.adapter

import app.garrerex.SetFirebasePushTokenMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The setFirebasePushToken payload { token }.
 */
object SetFirebasePushTokenMutationAdapter : Adapter<SetFirebasePushTokenMutation> {
  val RESPONSE_NAMES: List<String> = listOf("token")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetFirebasePushTokenMutation {
    var token: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // token is required: a payload such as {} ends the loop with token still null and throws here
    // instead of building the object.
    return SetFirebasePushTokenMutation(token = token ?: missingField(reader, "token"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetFirebasePushTokenMutation) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
