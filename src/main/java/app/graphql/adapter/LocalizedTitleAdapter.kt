/*
 * Maps an entry with Japanese and English titles, an action, an icon and two optional URLs between
 * JSON and LocalizedTitle. fromJson collects each named field into a nullable local, turns the
 * action and icon strings into enum entries, then requires the five non-URL fields before building
 * the result. toJson writes the same seven names in list order, using each enum's rawValue and the
 * nullable URI adapter.
 */
package app.graphql.adapter

import app.graphql.selections.UriAdapter
import app.membercard.missingField
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import app.garrerex.LocalizedTitle
import app.graphql.selections.AdapterUtils
import shopify.schema.ActionType2
import shopify.schema.IconType2
import web.Url

object LocalizedTitleAdapter : ResponseAdapter<LocalizedTitle> {
    /**
     * Each index here is a when branch number in fromJson, so an entry added anywhere but the end
     * means renumbering the branches.
     */
    private val RESPONSE_NAMES =
        listOf("id", "titleJapanese", "titleEnglish", "action", "icon", "iconImageURL", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedTitle {
        var raw_id: String? = null
        var raw_titleJapanese: String? = null
        var raw_titleEnglish: String? = null
        var raw_action: ActionType2? = null
        var raw_icon: IconType2? = null
        var raw_iconImageURL: Url? = null
        var raw_url: Url? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_id = AdapterUtils.readRawString(reader, customScalarAdapters)
                1 -> raw_titleJapanese = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> raw_titleEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // The action is read as a string and matched against each entry's rawValue;
                    // once the key is seen raw_action is never null, so missingField for action is
                    // reached only when the key is absent.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching entry fall back to UNKNOWN__
                    raw_action = ActionType2.entries.find { it.rawValue == rawValue } ?: ActionType2.UNKNOWN__
                }
                4 -> {
                    val rawValue = reader.nextString()!!
                    raw_icon = IconType2.entries.find { it.rawValue == rawValue } ?: IconType2.UNKNOWN__
                }
                // The nullable adapter lets both an absent key and a JSON null leave the URL as
                // null, so these two fields skip the missingField check below.
                5 -> raw_iconImageURL = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> raw_url = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __id = raw_id ?: reader.missingField("id")
        val __titleJapanese = raw_titleJapanese ?: reader.missingField("titleJapanese")
        val __titleEnglish = raw_titleEnglish ?: reader.missingField("titleEnglish")
        val __action = raw_action ?: reader.missingField("action")
        val __icon = raw_icon ?: reader.missingField("icon")
        val __iconImageURL = raw_iconImageURL
        val __url = raw_url
        // Arguments are positional, so their order must follow LocalizedTitle's constructor
        // parameters.
        return LocalizedTitle(
            __id,
            __titleJapanese,
            __titleEnglish,
            __action,
            __icon,
            __iconImageURL,
            __url,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedTitle) {
        writer.name("id")
        writer.value(value.id)
        writer.name("titleJapanese")
        StringAdapter.toJson(writer, customScalarAdapters, value.titleJapanese)
        writer.name("titleEnglish")
        StringAdapter.toJson(writer, customScalarAdapters, value.titleEnglish)
        writer.name("action")
        // An unmatched value read earlier became UNKNOWN__, so its original string is not written
        // back here.
        writer.value(value.action.rawValue)
        writer.name("icon")
        writer.value(value.icon.rawValue)
        writer.name("iconImageURL")
        UriAdapter.nullable().toJson(writer, customScalarAdapters, value.iconImageURL)
        writer.name("url")
        UriAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
}
