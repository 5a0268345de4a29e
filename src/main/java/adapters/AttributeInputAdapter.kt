/*
 * Converts an AttributeInput to and from a JSON object with two string keys, name and value.
 * fromJson gathers both keys in whatever order they arrive and then reports either one that never
 * appeared, while toJson writes them back in a fixed order, name first.
 */
package adapters

import a6.AttributeInput
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AttributeInputAdapter : Adapter<AttributeInput> {

    val RESPONSE_NAMES = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeInput {

        var name: String? = null
        var value: String? = null

        while (true) {
            // selectName returns the key's position in RESPONSE_NAMES, so the key "value" gives 1.
            // Any other result ends the loop. A key that appears twice keeps its later value,
            // since each branch simply reassigns.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (name == null) ReaderErrors.missingField(reader, "name")
        if (value == null) ReaderErrors.missingField(reader, "value")

        return AttributeInput(name, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributeInput) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)

    }

}
