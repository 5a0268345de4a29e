package app.graphql.adapter

import app.garrerex.OfflineStore
import app.graphql.selections.AdapterUtils

/**
 * Maps the id/name selection onto OfflineStore, and both fields are required.
 */
object NamedItemAdapter : ResponseAdapter<OfflineStore> {
    private val RESPONSE_NAMES = listOf("id", "name")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineStore {
        var raw_id: String? = null
        var raw_name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_id = AdapterUtils.readRawString(reader, customScalarAdapters)
                1 -> raw_name = Adapters.string.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField takes its field name from RESPONSE_NAMES by index, so the list order has to
        // stay in step with these lines.
        val __id = raw_id ?: reader.missingField(RESPONSE_NAMES[0])
        val __name =
            raw_name ?: reader.missingField(RESPONSE_NAMES[1])
        return OfflineStore(
            id = __id,
            name = __name,
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineStore) {
        writer.name("id")
        writer.value(value.id)
        writer.name("name")
        Adapters.string.write(writer, customScalarAdapters, value.name)
    }
}
