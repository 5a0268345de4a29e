/*
 * Reads and writes a SelectedOption holding a __typename, an id and a value, all of them required.
 * fromJson gathers the three keys in any order and reports each one that never appeared. toJson
 * writes __typename, id and value in that order.
 */
package adapters

import a6.SelectedOption
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for SelectedOption
 */
object SelectedOptionAdapter : Adapter<SelectedOption> {

    val RESPONSE_NAMES = listOf("__typename", "id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedOption {
        var __typename: String? = null
        var id: String? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A key seen twice keeps its later value, since each branch simply reassigns.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the other two fields, the id is read through AdapterUtils.readNonNull
                // rather than StringAdapter.
                1 -> id = AdapterUtils.readNonNull(reader, "reader", customScalarAdapters, "customScalarAdapters")
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (__typename == null) ReaderErrors.missingField(reader, "__typename")
        if (id == null) ReaderErrors.missingField(reader, "id")
        if (value == null) ReaderErrors.missingField(reader, "value")

        return SelectedOption(__typename, id, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedOption) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        // Writes the id value and the "value" name in one call
        AdapterUtils.writeNonNull(value.id, "value", writer, value.id, "value")

        // No writer.name("value") precedes this line, so the value string relies on the
        // writeNonNull call above having written its key.
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
