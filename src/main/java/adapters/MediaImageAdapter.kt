/*
 * Reads and writes an ItemInfo as a JSON object with id, altText and url, handled like the image
 * adapter but with an extra nullable altText. Keys are collected in any order by their position in
 * RESPONSE_NAMES. Only a missing url is reported after the loop, so id and altText may stay null.
 */
package adapters

import a6.ItemInfo
import app.graphql.selections.AdapterUtils
import web.Url
import app.apollo.ScalarAdapter as ScalarAdapters
import app.product.Id
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for ItemInfo; only the url is required
 */
object MediaImageAdapter : Adapter<ItemInfo> {

    val RESPONSE_NAMES = listOf("id", "altText", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemInfo {
        var id: String? = null
        var altText: String? = null
        var url: Url? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The ID scalar adapter yields a wrapper, and ItemInfo keeps only its value
                    // string. A JSON null id leaves id null.
                    val idValue = ScalarAdapters.ID.nullable().fromJson(reader, customScalarAdapters)
                    id = idValue?.value
                }
                1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = AdapterUtils.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
                else -> break
            }
        }

        if (url == null) ReaderErrors.missingField(reader, "url")

        return ItemInfo(id, altText, url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemInfo) {
        writer.name("id")
        // toJson always writes all three keys. A missing id or altText is written as JSON null,
        // because Id is only built when id is non-null.
        ScalarAdapters.ID.nullable().toJson(writer, customScalarAdapters, value.id?.let { Id(it) })

        writer.name("altText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)

        writer.name("url")
        writer.value(value.url.value)
    }
}
