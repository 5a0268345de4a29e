/*
 * Reads and writes an Image2 as a JSON object with an optional id and a required url. The id
 * passes through the ID scalar adapter and is kept as its plain string. The url is read through
 * AdapterUtils.readUrl and written back as its string value.
 */
package adapters

import a6.Image2
import app.graphql.selections.AdapterUtils
import web.Url
import app.apollo.ScalarAdapter as ScalarAdapters
import app.product.Id
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for Image2; the id goes through the ID scalar adapter, the url is required
 */
object ImageAdapter : Adapter<Image2> {

    val RESPONSE_NAMES = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
        var id: String? = null
        var url: Url? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A JSON null id gives null here, so id stays null instead of being reported.
                    // Only the url is checked after the loop.
                    val idValue = ScalarAdapters.ID.nullable().fromJson(reader, customScalarAdapters)
                    id = idValue?.value
                }
                1 -> url = AdapterUtils.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
                else -> break
            }
        }

        if (url == null) ReaderErrors.missingField(reader, "url")

        return Image2(id, url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image2) {
        writer.name("id")
        // The stored string is wrapped in Id again so that the same scalar adapter can write it. A
        // null id is written as JSON null.
        ScalarAdapters.ID.nullable().toJson(writer, customScalarAdapters, value.id?.let { Id(it) })

        writer.name("url")
        writer.value(value.url.value)
    }
}
