/*
 * Converts an object with id and mobileApp between JSON and MobileAppInfoData using read and
 * write. The loop fills one local per recognised key, in any order. After the loop, a null id or
 * mobileApp is passed to ReaderErrors.missingField with its name. write emits id and then
 * mobileApp.
 */
package app.graphql.adapter

import app.garrerex.MobileAppInfo
import app.garrerex.MobileAppInfoData
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

object MobileAppInfoAdapter : ResponseAdapter<MobileAppInfoData> {
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileAppInfoData {
    var id: String? = null
    var mobileApp: MobileAppInfo? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // MobileAppInfoTypeAdapter, wrapped in Adapters.notNull, handles the nested value both
        // here and in write.
        1 -> mobileApp = Adapters.notNull(MobileAppInfoTypeAdapter).read(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return MobileAppInfoData(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      mobileApp = mobileApp ?: ReaderErrors.missingField(reader, "mobileApp")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAppInfoData
  ) {
    writer.name("id")
    // The "mobileApp" key goes into this call, and the next line writes only the nested value.
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "mobileApp")
    Adapters.notNull(MobileAppInfoTypeAdapter).write(writer, customScalarAdapters, value.mobileApp)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "mobileApp"
  )
}
