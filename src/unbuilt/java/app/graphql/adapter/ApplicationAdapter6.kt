/*
 * Converts an object with id and application between JSON and ApplicationData, through read and
 * write rather than fromJson and toJson. read takes the keys in any order, keeps the last value of
 * a repeated key, and passes any field still null to ReaderErrors.missingField. write emits id and
 * then application.
 */
package app.graphql.adapter

import app.garrerex.Application
import app.garrerex.ApplicationData
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

object ApplicationAdapter6 : ResponseAdapter<ApplicationData> {
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplicationData {
    var id: String? = null
    var application: Application? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // The nested application is read by ApplicationTypeAdapter wrapped in Adapters.notNull,
        // the same wrapping that write uses below.
        1 -> application = Adapters.notNull(ApplicationTypeAdapter).read(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ApplicationData(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      application = application ?: ReaderErrors.missingField(reader, "application")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplicationData
  ) {
    writer.name("id")
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "application")
    Adapters.notNull(ApplicationTypeAdapter).write(writer, customScalarAdapters,
        value.application)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "application"
  )
}
