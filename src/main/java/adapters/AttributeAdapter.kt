/*
 * Converts a cart attribute between JSON and Attribute with Apollo's adapter API. It reads and
 * writes only the key field and does not open or close the JSON object itself.
 */
package adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import models.Attribute

/** Cart.attributes { key }. */
object AttributeAdapter : Adapter<Attribute> {
  val RESPONSE_NAMES: List<String> = listOf("key")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attribute {
    var key: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking "key" stops here through missingField instead of producing an Attribute
    // with a null key.
    return Attribute(key = key ?: missingField(reader, "key"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attribute) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
  }
}
