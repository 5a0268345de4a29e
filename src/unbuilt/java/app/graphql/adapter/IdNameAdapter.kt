package app.graphql.adapter

import app.garrerex.CurrentRankRule2
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

/**
 * The wire keys "id" and "name" land in CurrentRankRule2.ruleId and ruleName. Renaming those
 * properties does not change the JSON.
 */
object IdNameAdapter : Adapter<CurrentRankRule2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentRankRule2 {
        var _id: String? = null
        var _name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField receives the JSON key ("id" or "name"), not the property name.
        return CurrentRankRule2(
            ruleId = _id ?: ReaderErrors.missingField(reader, "id"),
            ruleName = _name ?: ReaderErrors.missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentRankRule2
    ) {

        // This value is written under "id" even though the property is ruleId.
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ruleId)

        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ruleName)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name")
}
