/*
 * Converts SegmentRef, an id with a nested segment, to and from JSON. read loops over the names
 * until selectName stops matching, then hands any field it never saw to missingField. write emits
 * id and then the segment through Adapters.nonNull(SegmentAdapter).
 */
package app.graphql.adapter

import app.garrerex.Segment
import app.garrerex.SegmentRef
import app.graphql.selections.AdapterUtils

object SegmentRefAdapter : ResponseAdapter<SegmentRef> {
    private val RESPONSE_NAMES = listOf("id", "segment")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SegmentRef {
        var raw_id: String? = null
        var raw_segment: Segment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_id = AdapterUtils.readRawString(reader, customScalarAdapters)
                // The segment is read with the same wrapped SegmentAdapter that write uses, which
                // keeps the two directions consistent.
                1 -> raw_segment = Adapters.nonNull(
                    SegmentAdapter
                ).read(reader, customScalarAdapters)
                else -> break
            }
        }
        val __id = raw_id ?: reader.missingField(RESPONSE_NAMES[0])
        val __segment = raw_segment ?: reader.missingField(RESPONSE_NAMES[1])
        return SegmentRef(id = __id, segment = __segment)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SegmentRef,
    ) {
        writer.name("id")
        writer.value(value.id)
        writer.name("segment")
        Adapters.nonNull(SegmentAdapter).write(writer, customScalarAdapters, value.segment)
    }
}
