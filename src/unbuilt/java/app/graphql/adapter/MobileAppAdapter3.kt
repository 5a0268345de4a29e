/*
 * Converts a MobileApp between Apollo JSON and objects. fromJson reads an id and a nested
 * mobileApp object by name and fails if either is missing, while toJson writes the same two fields
 * in that order, handing the nested object to MobileAppInfoTypeAdapter wrapped with obj().
 */
package app.graphql.adapter

import app.garrerex.MobileAppInfo
import app.garrerex.MobileApp
import app.graphql.selections.AdapterUtils
import app.membercard.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object MobileAppAdapter3 : Adapter<MobileApp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileApp {
        var id: String? = null
        var mobileApp: MobileAppInfo? = null

        // Fields may arrive in any order, and the loop ends once selectName returns an index other
        // than 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AdapterUtils.readId(reader, customScalarAdapters)
                // The nested MobileAppInfoTypeAdapter produces MobileAppInfo, as in
                // MobileAppInfoAdapter. This adapter produces the outer MobileApp that holds it.
                1 -> mobileApp = MobileAppInfoTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field read twice keeps its last value, and id is checked first, so a missing id is
        // reported even when mobileApp is also absent.
        return MobileApp(
            id = id ?: reader.missingField("id"),
            mobileApp = mobileApp ?: reader.missingField("mobileApp")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileApp) {
        writer.name("id")
        writer.value(value.id)
        writer.name("mobileApp")
        MobileAppInfoTypeAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }

    /**
     * The list order must match branches 0 and 1. Both names are required in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "mobileApp")
}
