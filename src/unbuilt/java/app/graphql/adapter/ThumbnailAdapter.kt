/*
 * Converts Thumbnail, an id and a url, to and from JSON in the same way as IdUrlAdapter2: read
 * collects both fields and requires each, and write emits them in list order.
 */
package app.graphql.adapter

import app.garrerex.Thumbnail
import app.graphql.selections.AdapterUtils
import web.Url
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.JsonReader
import app.graphql.adapter.JsonWriter
import app.graphql.adapter.ResponseAdapter

object ThumbnailAdapter : ResponseAdapter<Thumbnail> {
    private val RESPONSE_NAMES = listOf("id", "url")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail {
        var raw_id: String? = null
        var raw_url: Url? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_id = AdapterUtils.readRawString(reader, customScalarAdapters)
                1 -> raw_url = AdapterUtils.readUrl(reader, customScalarAdapters)
                else -> break
            }
        }
        val __id = raw_id ?: reader.missingField("id")
        val __url = raw_url ?: reader.missingField("url")
        // Thumbnail's constructor is called positionally, with id first and then url.
        return Thumbnail(__id, __url)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Thumbnail,
    ) {
        writer.name("id")
        writer.value(value.id)
        writer.name("url")
        // The url is written as its urlString, a plain JSON string, while reading goes through
        // AdapterUtils.readUrl.
        writer.value(value.url.urlString)
    }
}
