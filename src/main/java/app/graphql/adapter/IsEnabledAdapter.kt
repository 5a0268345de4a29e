/*
 * Maps an IsEnabledResult, an id and a boolean flag, to and from JSON object fields. fromJson
 * walks the object's keys with selectName, matches them by their index in RESPONSE_NAMES, and
 * requires both keys. toJson writes id and then isEnabled, leaving the object braces to the
 * caller.
 */
package app.graphql.adapter

import app.garrerex.IsEnabledResult
import app.membercard.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections.AdapterUtils

object IsEnabledAdapter : Adapter<IsEnabledResult> {

    /**
     * Positions here are the when branch numbers in fromJson: 0 is id, 1 is isEnabled.
     */
    val RESPONSE_NAMES = listOf("id", "isEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsEnabledResult {
        var id: String? = null
        var isEnabled: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AdapterUtils.readId(reader, customScalarAdapters)
                // The flag is held as Boolean? so that a JSON false, which is a real value, can be
                // told apart from an absent key.
                1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return IsEnabledResult(
            id = id ?: reader.missingField("id"),
            isEnabled = isEnabled ?: reader.missingField("isEnabled")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsEnabledResult) {
        writer.name("id")
        writer.value(value.id)
        writer.name("isEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    }
}
