/*
 * Converts an object with id and url fields to and from IdUrl. fromJson reads each wanted field
 * into a nullable local and then checks that both were present. toJson writes the two fields back
 * and leaves the surrounding braces to its caller.
 */
package app.graphql.adapter

import app.graphql.selections.UriAdapter
import app.membercard.missingField
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import app.garrerex.IdUrl
import app.graphql.selections.AdapterUtils
import web.Url

object IdUrlAdapter2 : ResponseAdapter<IdUrl> {
    private val RESPONSE_NAMES = listOf("id", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdUrl {
        var raw_id: String? = null
        var raw_url: Url? = null
        while (true) {
            // selectName gives the position of the name in RESPONSE_NAMES, so the list order must
            // match the when branches; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_id = AdapterUtils.readRawString(reader, customScalarAdapters)
                1 -> raw_url = AdapterUtils.readUrl(reader, customScalarAdapters)
                else -> break
            }
        }
        val __id = raw_id ?: reader.missingField(RESPONSE_NAMES[0])
        val __url = raw_url ?: reader.missingField(RESPONSE_NAMES[1])
        return IdUrl(
            id = __id,
            url = __url,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdUrl) {
        writer.name("id")
        writer.value(value.id)
        writer.name("url")
        writer.value(value.url.urlString)
    }
}
