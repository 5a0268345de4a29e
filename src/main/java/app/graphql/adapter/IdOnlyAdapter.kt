package app.graphql.adapter

import com.apollographql.apollo.api.missingField
import app.garrerex.IdOnly
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as r_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2

object IdOnlyAdapter : a_2<IdOnly> {
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: e_2, customScalarAdapters: r_2): IdOnly {
    var id: String? = null

    // Any result other than 0 ends the loop, so only id is taken.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        else -> break
      }
    }

    // An absent id gives NullPointerException, because there is no default.
    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }

    return IdOnly(
        id = id
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: r_2, value: IdOnly) {
    writer.name("id")
    writer.value(value.id)
  }
}
