/*
 * Serialises a discount code entry made of an applicable flag and a code string. toJson writes
 * applicable through an AdapterUtils helper that also emits the "code" name, so the StringAdapter
 * call after it supplies only the value. fromJson fills both fields by their index in
 * RESPONSE_FIELDS and throws a missing-field error if either one is absent.
 */
package adapters

import models.DiscountCode
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DiscountCodeAdapter : Adapter<DiscountCode> {
  val RESPONSE_FIELDS =
    listOf("applicable", "code")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscountCode) {
    writer.name("applicable")
    // Writes the flag, then the name of the next field.
    AdapterUtils.writeRequiredBoolean(
      value.applicable,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "code",
    )
    // This call relies on the "code" name the helper has already written; adding
    // writer.name("code") here would emit the name twice.
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountCode {
    var applicable: Boolean? = null
    var code: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> applicable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DiscountCode(
      applicable = applicable
        ?: throw ReaderErrors.missingField(reader, "applicable"),
      code = code
        ?: throw ReaderErrors.missingField(reader, "code")
    )
  }
}
