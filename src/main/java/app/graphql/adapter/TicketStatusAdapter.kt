/*
 * Converts an object with an id and two flags, isTicketInstalled and isQRCodePromotionInstalled,
 * between JSON and TicketStatusData. fromJson accepts the keys in any order and requires all
 * three. toJson writes them in FIELD_NAMES order, passing each following key name into the
 * AdapterUtils call that comes before that key's value.
 */
package app.graphql.adapter

import app.garrerex.TicketStatusData
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

object TicketStatusAdapter : ResponseAdapter<TicketStatusData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketStatusData {
    var id: String? = null
    var isTicketInstalled: Boolean? = null
    var isQRCodePromotionInstalled: Boolean? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // The nullable Boolean adapter accepts a JSON null here, but a null flag is then reported
        // by missingField the same way as an absent key. Both flags must therefore arrive as true
        // or false.
        1 -> isTicketInstalled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> isQRCodePromotionInstalled = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return TicketStatusData(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      isTicketInstalled = isTicketInstalled ?: ReaderErrors.missingField(reader,
          "isTicketInstalled"),
      isQRCodePromotionInstalled = isQRCodePromotionInstalled ?: ReaderErrors.missingField(reader,
          "isQRCodePromotionInstalled")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TicketStatusData
  ) {
    writer.name("id")
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "isTicketInstalled")
    // The first flag is written through NullableBooleanAdapter, and the third key is handed to
    // this call, so the next line writes only the value.
    AdapterUtils.writeValueThenName(value.isTicketInstalled, NullableBooleanAdapter,
        writer, customScalarAdapters, "isQRCodePromotionInstalled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.isQRCodePromotionInstalled)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "isTicketInstalled",
    "isQRCodePromotionInstalled"
  )
}
