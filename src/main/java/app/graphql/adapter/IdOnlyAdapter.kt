/*
 * Reads and writes an IdOnly holding just a required id. ApplicantAdapter reuses it for a nested
 * object that carries nothing but an identifier.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.missingField
import app.garrerex.IdOnly
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdOnlyAdapter : Adapter<IdOnly> {
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdOnly {
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        else -> break
      }
    }

    // The throw after missingField leaves id smart-cast to a non-null String for the constructor
    // below. A response with no "id" field fails here rather than producing an IdOnly.
    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }

    return IdOnly(
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdOnly) {
    writer.name("id")
    writer.value(value.id)
  }
}
