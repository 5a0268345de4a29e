package app.graphql.adapter

import com.apollographql.apollo.api.missingField
import app.graphql.model.SetFirebasePushTokenData
import app.garrerex.SetFirebasePushTokenMutation
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as r_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2

object SetFirebasePushTokenAdapter : a_2<SetFirebasePushTokenData> {
  /**
   * This is the only field, and the mutation result must be present.
   */
  val RESPONSE_NAMES = listOf("setFirebasePushToken")

  override fun fromJson(reader: e_2, customScalarAdapters: r_2): SetFirebasePushTokenData {
    var setFirebasePushToken: SetFirebasePushTokenMutation? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setFirebasePushToken = SetFirebasePushTokenMutationAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If setFirebasePushToken is missing, no SetFirebasePushTokenData is built and
    // NullPointerException is thrown.
    if (setFirebasePushToken == null) {
      missingField(reader, "setFirebasePushToken")
      throw NullPointerException()
    }

    return SetFirebasePushTokenData(
        setFirebasePushToken = setFirebasePushToken
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: r_2, value: SetFirebasePushTokenData) {
    writer.name("setFirebasePushToken")
    SetFirebasePushTokenMutationAdapter.obj().toJson(writer, customScalarAdapters, value.setFirebasePushToken)
  }
}
