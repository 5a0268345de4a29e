/*
 * Converts an object with id and setting between JSON and SettingData. Keys are read in any order
 * and both are required, with each missing one passed to ReaderErrors.missingField. toJson writes
 * id and then setting.
 */
package app.graphql.adapter

import app.garrerex.Setting2
import app.garrerex.Point as SettingData
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

object SettingAdapter2 : ResponseAdapter<SettingData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingData {
    var id: String? = null
    var setting: Setting2? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // obj() lets Setting2Adapter handle only the fields while the wrapper consumes the nested
        // object's braces, here and in toJson.
        1 -> setting = Setting2Adapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SettingData(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      setting = setting ?: ReaderErrors.missingField(reader, "setting")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SettingData
  ) {
    writer.name("id")
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "setting")
    Setting2Adapter.obj().toJson(writer, customScalarAdapters, value.setting)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "setting"
  )
}
