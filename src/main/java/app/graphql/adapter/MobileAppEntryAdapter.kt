/*
 * Converts an object with id and mobileApp between JSON and MobileAppEntry; in this document
 * ApplicationEntryAdapter2 uses it for its application field. Keys may arrive in any order, and
 * after the loop each field left null is passed to ReaderErrors.missingField.
 */
package app.graphql.adapter

import app.garrerex.MobileAppEntry
import app.garrerex.MobileApp4
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

object MobileAppEntryAdapter : ResponseAdapter<MobileAppEntry> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppEntry
      {
    var id: String? = null
    var mobileApp: MobileApp4? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // obj() wraps MobileApp4Adapter so that the nested object's opening and closing braces are
        // consumed around its fields.
        1 -> mobileApp = MobileApp4Adapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobileAppEntry(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      mobileApp = mobileApp ?: ReaderErrors.missingField(reader, "mobileApp")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAppEntry
  ) {
    writer.name("id")
    // The "mobileApp" key is handed to this call, and the next line writes the nested object
    // without naming it.
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "mobileApp")
    MobileApp4Adapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "mobileApp"
  )
}
