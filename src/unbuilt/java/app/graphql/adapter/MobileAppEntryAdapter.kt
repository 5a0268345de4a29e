package app.graphql.adapter

import app.garrerex.MobileAppEntry
import app.garrerex.MobileApp4
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

/**
 * Reads an id plus a required mobileApp object. ApplicationEntryAdapter2 uses it for its
 * application field.
 */
object MobileAppEntryAdapter : ResponseAdapter<MobileAppEntry> {
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppEntry
      {
    var id: String? = null
    var mobileApp: MobileApp4? = null
    while(true) {
      // Any index other than 0 or 1 ends the loop. Values read so far are kept.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> mobileApp = Adapters.notNull(MobileApp4Adapter).read(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobileAppEntry(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      mobileApp = mobileApp ?: ReaderErrors.missingField(reader, "mobileApp")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAppEntry
  ) {
    writer.name("id")
    // The helper writes the id and then the "mobileApp" name, so the next line writes only the
    // object.
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "mobileApp")
    Adapters.notNull(MobileApp4Adapter).write(writer, customScalarAdapters, value.mobileApp)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "mobileApp"
  )
}
