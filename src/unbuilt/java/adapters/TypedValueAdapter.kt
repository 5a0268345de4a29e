/*
 * Converts a typed entry made of __typename, a required string id and a string value. toJson
 * writes the id through AdapterUtils, which also emits the next field's name. fromJson reads the
 * three fields by index and throws a missing-field error for whichever one is absent.
 */
package adapters

import models.TypedValue
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

object TypedValueAdapter : Adapter<TypedValue> {
  val RESPONSE_FIELDS =
    listOf("__typename", "id", "value")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedValue) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    val _value = value.id
    // Writes the id, then the name of the next field.
    AdapterUtils.writeRequiredString(_value, "value", writer, _value, "value")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedValue {
    var __typename: String? = null
    var id: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = AdapterUtils.readRequiredString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Index 2 is the "value" entry of RESPONSE_FIELDS, so renaming or reordering that list
        // changes which local this branch fills.
        2 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required; for example, JSON that carries only id and value fails with
    // "__typename" named as the missing field.
    return TypedValue(
      __typename = __typename
        ?: throw ReaderErrors.missingField(reader, "__typename"),
      id = id
        ?: throw ReaderErrors.missingField(reader, "id"),
      value = value
        ?: throw ReaderErrors.missingField(reader, "value")
    )
  }
}
