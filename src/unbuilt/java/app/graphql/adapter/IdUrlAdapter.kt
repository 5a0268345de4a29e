/*
 * Maps a LogoInfo, an id and a url, to and from the two fields of a JSON object. The id is read
 * through AdapterUtils.readId and the url through AdapterUtils.readUrl, and both are required on
 * read. toJson writes id and then url, leaving the object braces to the caller.
 */
package app.graphql.adapter

import app.garrerex.LogoInfo
import app.graphql.selections.AdapterUtils
import app.membercard.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for simple { id, url } structure.
 */
object IdUrlAdapter : Adapter<LogoInfo> {

    val RESPONSE_NAMES = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoInfo {
        var id: String? = null
        var url: La.D_2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AdapterUtils.readId(reader, customScalarAdapters)
                // Index 1 is "url"; the value returned by readUrl is held as read until LogoInfo
                // is built.
                1 -> url = AdapterUtils.readUrl(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id or url is passed to missingField under its JSON key.
        return LogoInfo(
            id = id ?: reader.missingField("id"),
            url = url ?: reader.missingField("url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoInfo) {
        writer.name("id")
        writer.value(value.id)
        writer.name("url")
        writer.value(value.url.f)
    }
}
