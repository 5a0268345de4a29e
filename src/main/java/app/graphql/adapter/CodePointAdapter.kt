/*
 * Converts the id, code and point fields of one object between JSON and PointDiscountCode, reading
 * keys in any order and writing them in FIELD_NAMES order. All three fields are required: a key
 * that never appears leaves its local null, and that local is then passed to
 * ReaderErrors.missingField with its name.
 */
package app.graphql.adapter

import app.garrerex.PointDiscountCode
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

object CodePointAdapter : ResponseAdapter<PointDiscountCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointDiscountCode {
    var id: String? = null
    var code: String? = null
    var point: Int? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        // point is read with the nullable Int adapter, so a JSON null leaves it null. It is then
        // reported through missingField just like an absent key.
        2 -> point = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PointDiscountCode(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      code = code ?: ReaderErrors.missingField(reader, "code"),
      point = point ?: ReaderErrors.missingField(reader, "point")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointDiscountCode
  ) {
    writer.name("id")
    // The key "code" is handed to this call, so the next line writes only its value, while "point"
    // below is named directly.
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("point")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.point)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "code",
    "point"
  )
}
