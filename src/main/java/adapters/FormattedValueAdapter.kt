/*
 * Converts an entry made of a required string id and a list of formatted strings. toJson writes
 * the id through AdapterUtils, which also emits the "formatted" name, and then writes the list.
 * fromJson reads both fields by index and throws if either is missing.
 */
package adapters

import models.FormattedValue
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object FormattedValueAdapter : Adapter<FormattedValue> {
  val RESPONSE_FIELDS =
    listOf("id", "formatted")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormattedValue) {
    writer.name("id")
    val _value = value.id
    // Writes the id, then the name of the next field.
    AdapterUtils.writeRequiredString(_value, "value", writer, _value, "formatted")
    // Writes the strings as a JSON array; for example ["a","b"] comes back from fromJson as a
    // two-element list.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.formatted)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormattedValue {
    var id: String? = null
    var formatted: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // Reads through the same AdapterUtils family that toJson uses for writing, keeping the
        // id's encoding symmetric in both directions.
        0 -> id = AdapterUtils.readRequiredString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        1 -> formatted = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FormattedValue(
      id = id
        ?: throw ReaderErrors.missingField(reader, "id"),
      formatted = formatted
        ?: throw ReaderErrors.missingField(reader, "formatted")
    )
  }
}
