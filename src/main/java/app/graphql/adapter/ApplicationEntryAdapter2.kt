/*
 * Converts an object holding an id and an application between JSON and ViewerWithApplication.
 * fromJson fills one local per key in any order, then builds the result, passing any field still
 * null to ReaderErrors.missingField. toJson writes the keys in FIELD_NAMES order. The nested
 * application object goes through MobileAppEntryAdapter wrapped with obj(), which reads or writes
 * the braces around its fields.
 */
package app.graphql.adapter

import app.garrerex.MobileAppEntry
import app.garrerex.ViewerWithApplication
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

object ApplicationEntryAdapter2 : ResponseAdapter<ViewerWithApplication> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ViewerWithApplication {
    var id: String? = null
    var application: MobileAppEntry? = null
    while(true) {
      // selectName gives the key's index in FIELD_NAMES, so branch 0 is "id" and branch 1 is
      // "application", and any other result ends the loop. A repeated key overwrites the earlier
      // value.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> application = MobileAppEntryAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ViewerWithApplication(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      application = application ?: ReaderErrors.missingField(reader, "application")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerWithApplication
  ) {
    writer.name("id")
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "application")
    MobileAppEntryAdapter.obj().toJson(writer, customScalarAdapters, value.application)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "application"
  )
}
