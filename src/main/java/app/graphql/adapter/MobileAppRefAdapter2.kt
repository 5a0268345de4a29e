/*
 * Reads and writes Application5, an id plus a nested mobileApp object. The nested object is passed
 * to ProductRefAdapter2, which in turn hands its product field to ProductInfoAdapter. fromJson
 * gathers both fields, then passes any absent one to missingField. toJson writes id first and then
 * the nested object.
 */
package app.graphql.adapter

import app.garrerex.Application5
import app.garrerex.MobileAppRef2
import app.graphql.selections.AdapterUtils
import app.membercard.missingField
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object MobileAppRefAdapter2 : ResponseAdapter<Application5> {
    private val RESPONSE_NAMES = listOf("id", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Application5 {
        var raw_id: String? = null
        var raw_mobileApp: MobileAppRef2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_id = AdapterUtils.readRawString(reader, customScalarAdapters)
                // obj() wraps the nested adapter so it receives the mobileApp value as its own
                // JSON object; toJson uses the same wrapping.
                1 -> raw_mobileApp = (
                    ProductRefAdapter2
                ).obj().fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Application5) {
        writer.name("id")
        writer.value(value.id)
        writer.name("mobileApp")
        ProductRefAdapter2.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
}
