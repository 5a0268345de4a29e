/*
 * Converts an object with a required id and an optional pointDiscountCode between JSON and
 * PointDiscountCodeData. The nested object is read and written by CodePointAdapter, wrapped in
 * obj() for its braces and in nullable() so that a JSON null passes through as null.
 */
package app.graphql.adapter

import app.garrerex.PointDiscountCode
import app.garrerex.PointDiscountCodeData
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

object PointDiscountCodeAdapter : ResponseAdapter<PointDiscountCodeData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointDiscountCodeData {
    var id: String? = null
    var pointDiscountCode: PointDiscountCode? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // nullable() checks for a JSON null before obj() looks for an opening brace. Both a null
        // value and an absent key leave pointDiscountCode null, and no missingField check applies
        // to it.
        1 -> pointDiscountCode = CodePointAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return PointDiscountCodeData(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      pointDiscountCode = pointDiscountCode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointDiscountCodeData
  ) {
    writer.name("id")
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "pointDiscountCode")
    CodePointAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.pointDiscountCode)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "pointDiscountCode"
  )
}
