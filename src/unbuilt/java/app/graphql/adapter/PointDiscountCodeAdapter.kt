package app.graphql.adapter

import app.garrerex.PointDiscountCode
import app.garrerex.PointDiscountCodeData
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

object PointDiscountCodeAdapter : ResponseAdapter<PointDiscountCodeData> {
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointDiscountCodeData {
    var id: String? = null
    var pointDiscountCode: PointDiscountCode? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // nullable around notNull(CodePointAdapter) makes this field optional. A present object is
        // read in full by CodePointAdapter, so its id, code and point are all required.
        1 -> pointDiscountCode = Adapters.nullable(Adapters.notNull(CodePointAdapter)).read(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Unlike id, an absent or null pointDiscountCode is not passed to missingField. It stays null.
    return PointDiscountCodeData(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      pointDiscountCode = pointDiscountCode
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointDiscountCodeData
  ) {
    writer.name("id")
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "pointDiscountCode")
    // The same nullable wrapper is used on write, under the "pointDiscountCode" name set by the
    // helper above.
    Adapters.nullable(Adapters.notNull(CodePointAdapter)).write(writer, customScalarAdapters,
        value.pointDiscountCode)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "pointDiscountCode"
  )
}
