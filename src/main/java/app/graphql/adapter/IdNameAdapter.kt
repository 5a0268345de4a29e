/*
 * Reads and writes the two-string object of a rank rule as CurrentRankRule2, the alias for
 * CurrentRankRule used throughout this file. fromJson fills the locals from whichever keys arrive
 * and then requires both. toJson writes id before name.
 */
package app.graphql.adapter

import app.garrerex.CurrentRankRule as CurrentRankRule2
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The wire keys "id" and "name" of a rank rule (currentRankRule, rankRule) land in
 * CurrentRankRule.id and name.
 */
object IdNameAdapter : Adapter<CurrentRankRule2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentRankRule2 {
        var _id: String? = null
        var _name: String? = null
        while (true) {
            // Keys are matched by index, so RESPONSE_NAMES must keep "id" at 0 and "name" at 1 to
            // agree with these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id or name is resolved through ReaderErrors.missingField with that key's wire
        // name.
        return CurrentRankRule2(
            id = _id ?: ReaderErrors.missingField(reader, "id"),
            name = _name ?: ReaderErrors.missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentRankRule2
    ) {

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name")
}
