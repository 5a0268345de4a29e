/*
 * Reads and writes image objects with an id, url, width, height and alt text, converting between
 * wire scalars and the types ImageData holds. fromJson takes the id through ScalarAdapter.ANY and
 * keeps only its inner value, and reads the url through AdapterUtils.readUrl. toJson reverses this
 * by wrapping the id string in Id and writing the url as its plain urlString. Fields are written
 * in the fixed order id, url, width, height, altText, with explicit nulls for empty optional ones.
 */
package adapters

import app.apollo.ScalarAdapter
import app.graphql.models.ImageData
import app.product.Id
import web.Url
import app.graphql.selections.AdapterUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

/**
 * Only url is required; id, width, height and altText stay null when they are absent or null in the
 * response.
 */
internal object ImageAdapter2 : Adapter<ImageData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageData {
        var id: String? = null
        var url: Url? = null
        var width: Int? = null
        var height: Int? = null
        var altText: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null before .value is read, so a null id
                // reaches ImageData as null instead of failing.
                0 -> id = ScalarAdapter.ANY.nullable().fromJson(reader, customScalarAdapters)?.value
                1 -> url = AdapterUtils.readUrl(reader, customScalarAdapters)
                2 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        val ret = ImageData(
            id = id,
            url = url ?: missingField(reader, "url"),
            width = width,
            height = height,
            altText = altText,
        )

        return ret
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageData) {
        writer.name("id")
        ScalarAdapter.ANY.nullable().toJson(writer, customScalarAdapters, value.id?.let { Id(it) })
        
        writer.name("url")
        writer.value(value.url.urlString)

        writer.name("width")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)

        writer.name("height")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)

        writer.name("altText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }

    private val RESPONSE_NAMES = listOf("id", "url", "width", "height", "altText")
}
