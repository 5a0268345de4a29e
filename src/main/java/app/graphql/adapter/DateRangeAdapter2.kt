/*
 * Converts a DateRange, an id plus start and end instants, to and from the fields of a JSON
 * object. AdapterUtils is imported under three names (ScalarReaders, DateTimeWriter and its own),
 * and every read and write of the instants goes through it. fromJson accepts the keys in any order
 * and requires all three; toJson writes id, then start, then end.
 */
package app.graphql.adapter

import app.graphql.selections.AdapterUtils as DateTimeWriter

import app.garrerex.DateRange
import app.graphql.selections.AdapterUtils as ScalarReaders
import app.graphql.selections.AdapterUtils
import app.membercard.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlinx.datetime.Instant

/**
 * Adapter for DateRange with `start` and `end` fields
 * of type Instant.
 */
object DateRangeAdapter2 : Adapter<DateRange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRange {
        var id: String? = null
        var start: Instant? = null
        var end: Instant? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AdapterUtils.readId(reader, customScalarAdapters)
                1 -> start = ScalarReaders.readInstant(reader, Instant)
                2 -> end = ScalarReaders.readInstant(reader, Instant)
                else -> break
            }
        }

        // Each of the three fields must be present; a null local goes to reader.missingField with
        // its key name.
        return DateRange(
            id = id ?: reader.missingField("id"),
            start = start ?: reader.missingField("start"),
            end = end ?: reader.missingField("end")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateRange) {
        writer.name("id")
        writer.value(value.id)
        writer.name("start")
        // The "end" key is not named here but is handed to writeThenName along with the start
        // value; writeDateTime on the next line then writes the end value without naming it.
        DateTimeWriter.writeThenName(value.start, writer, "end")
        AdapterUtils.writeDateTime(value.end, writer)
    }

    val RESPONSE_NAMES = listOf("id", "start", "end")
}
