/*
 * Reads and writes a key-value pair using the Adapter, JsonReader and JsonWriter types from the v4
 * and z4 packages. The key is required, but the value may be null in both directions.
 */
package adapters

import models.KeyValuePair
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

object KeyValueAdapter : Adapter<KeyValuePair> {
  val RESPONSE_FIELDS =
    listOf("key", "value")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValuePair) {
    writer.name("key")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    // A null value is written as JSON null rather than being left out, so the field is always
    // present in the output.
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValuePair {
    var key: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only key is checked here; a missing or null "value" leaves value as null.
    return KeyValuePair(
      key = key
        ?: throw ReaderErrors.missingField(reader, "key"),
      value = value
    )
  }
}
