package app.graphql.adapter

import app.garrerex.TicketStatusData
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

object TicketStatusAdapter : ResponseAdapter<TicketStatusData> {
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketStatusData {
    var id: String? = null
    var isTicketInstalled: Boolean? = null
    var isQRCodePromotionInstalled: Boolean? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // Both flags are read as nullable, but a null flag and an absent one alike go to
        // missingField.
        1 -> isTicketInstalled = Adapters.NullableBooleanAdapter.read(reader, customScalarAdapters)
        2 -> isQRCodePromotionInstalled = Adapters.NullableBooleanAdapter.read(reader,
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

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TicketStatusData
  ) {
    writer.name("id")
    // Each helper writes one value and then the next field's name: id, isTicketInstalled,
    // isQRCodePromotionInstalled. The last value is written with no name after it.
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "isTicketInstalled")
    AdapterUtils.writeValueThenName(value.isTicketInstalled, Adapters.NullableBooleanAdapter,
        writer, customScalarAdapters, "isQRCodePromotionInstalled")
    Adapters.NullableBooleanAdapter.write(writer, customScalarAdapters,
        value.isQRCodePromotionInstalled)
  }

  /**
   * This order fixes the indices: 0 id, 1 isTicketInstalled, 2 isQRCodePromotionInstalled.
   */
  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "isTicketInstalled",
    "isQRCodePromotionInstalled"
  )
}
