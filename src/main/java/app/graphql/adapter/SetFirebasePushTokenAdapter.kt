/*
 * Decodes and encodes SetFirebasePushTokenData, whose single field setFirebasePushToken holds a
 * SetFirebasePushTokenMutation object. fromJson hands the nested object to
 * SetFirebasePushTokenMutationAdapter through obj() and refuses to build the data if the field
 * never appears. toJson writes it back through the same delegate.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.missingField
import app.graphql.model.SetFirebasePushTokenData
import app.garrerex.SetFirebasePushTokenMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SetFirebasePushTokenAdapter : Adapter<SetFirebasePushTokenData> {
  val RESPONSE_NAMES = listOf("setFirebasePushToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetFirebasePushTokenData {
    var setFirebasePushToken: SetFirebasePushTokenMutation? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 has a branch, so any other result from selectName ends the loop.
        0 -> setFirebasePushToken = SetFirebasePushTokenMutationAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // When the response has no setFirebasePushToken field, the local stays null and decoding fails
    // here. Callers therefore never receive data without the mutation result.
    if (setFirebasePushToken == null) {
      missingField(reader, "setFirebasePushToken")
      throw NullPointerException()
    }

    return SetFirebasePushTokenData(
        setFirebasePushToken = setFirebasePushToken
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetFirebasePushTokenData) {
    writer.name("setFirebasePushToken")
    SetFirebasePushTokenMutationAdapter.obj().toJson(writer, customScalarAdapters, value.setFirebasePushToken)
  }
}
