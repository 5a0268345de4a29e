/*
 * Converts between AttributeInput2 and a JSON object holding a required key and an optional value,
 * for Apollo's Adapter interface. fromJson collects fields by name until the object ends and then
 * requires key. toJson always writes both names in a fixed order, key then value, with an explicit
 * null for an empty value.
 */
package adapters

import app.graphql.models.AttributeInput2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AttributeInputAdapter2 : Adapter<AttributeInput2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AttributeInput2 {
        // Both start as null so that a missing field can be told from a present one; a name that
        // appears twice keeps its last value.
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(AttributeInputAdapter2.RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField returns Nothing, so after this check key is smart-cast to String for the
        // constructor, while value may still be null.
        if (key == null) {
            missingField(reader, "key")
        }
        return AttributeInput2(
            key = key,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AttributeInput2,
    ) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("key", "value")
}
