package app.graphql.adapter

import Y6.x7_2
import app.graphql.model.SetFirebasePushTokenData
import app.garrerex.SetFirebasePushTokenMutation
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2

object SetFirebasePushTokenAdapter : a_2<SetFirebasePushTokenData> {
  /**
   * This is the only field, and the mutation result must be present.
   */
  val RESPONSE_NAMES = listOf("setFirebasePushToken")

  override fun w(reader: e_2, customScalarAdapters: r_2): SetFirebasePushTokenData {
    var setFirebasePushToken: SetFirebasePushTokenMutation? = null

    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> setFirebasePushToken = c_2.c(SetFirebasePushTokenMutationAdapter).w(reader, customScalarAdapters)
        else -> break
      }
    }

    // If setFirebasePushToken is missing, no SetFirebasePushTokenData is built and
    // NullPointerException is thrown.
    if (setFirebasePushToken == null) {
      x7_2.b(reader, "setFirebasePushToken")
      throw NullPointerException()
    }

    return SetFirebasePushTokenData(
        setFirebasePushToken = setFirebasePushToken
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: SetFirebasePushTokenData) {
    writer.Z("setFirebasePushToken")
    c_2.c(SetFirebasePushTokenMutationAdapter).v(writer, customScalarAdapters, value.setFirebasePushToken)
  }
}
