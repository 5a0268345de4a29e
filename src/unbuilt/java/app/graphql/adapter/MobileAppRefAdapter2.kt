package app.graphql.adapter

import app.garrerex.Application5
import app.garrerex.MobileAppRef2
import app.graphql.selections.AdapterUtils

/**
 * Reads Application5, whose mobileApp field is a MobileAppRef2 that ProductRefAdapter2 parses.
 */
internal object MobileAppRefAdapter2 : ResponseAdapter<Application5> {
    private val RESPONSE_NAMES = listOf("id", "mobileApp")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Application5 {
        var raw_id: String? = null
        var raw_mobileApp: MobileAppRef2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_id = AdapterUtils.readRawString(reader, customScalarAdapters)
                // The nesting goes one level deeper, because ProductRefAdapter2 in turn reads
                // product with ProductInfoAdapter.
                1 -> raw_mobileApp = Adapters.nonNull(
                    ProductRefAdapter2
                ).read(reader, customScalarAdapters)
                else -> break
            }
        }
        val __id = raw_id ?: reader.missingField(RESPONSE_NAMES[0])
        val __mobileApp = raw_mobileApp ?: reader.missingField(RESPONSE_NAMES[1])
        return Application5(
            id = __id,
            mobileApp = __mobileApp,
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Application5) {
        writer.name("id")
        writer.value(value.id)
        writer.name("mobileApp")
        Adapters.nonNull(ProductRefAdapter2).write(writer, customScalarAdapters, value.mobileApp)
    }
}
