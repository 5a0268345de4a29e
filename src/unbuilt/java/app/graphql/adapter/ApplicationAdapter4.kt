/*
 * Reads and writes an AppificApplication, an id plus a required nested application object. The
 * nested object goes through ApplicationDetailsAdapter wrapped in obj(), which opens and closes
 * its braces. This adapter writes only its two named fields and leaves its own braces to the
 * caller. Keys are matched by their index in RESPONSE_NAMES and may arrive in any order.
 */
package app.graphql.adapter

import app.garrerex.AppificApplication
import app.garrerex.ApplicationDetails
import app.graphql.selections.AdapterUtils
import app.membercard.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Adapter for AppificApplication.
 */
object ApplicationAdapter4 : Adapter<AppificApplication> {

    val RESPONSE_NAMES = listOf("id", "application")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppificApplication {
        var id: String? = null
        var application: ApplicationDetails? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AdapterUtils.readId(reader, customScalarAdapters)
                // Index 1 is "application"; a second occurrence of the key would replace the value
                // parsed first.
                1 -> application = ApplicationDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields must have been seen; otherwise missingField is called with the name of the
        // absent key.
        return AppificApplication(
            id = id ?: reader.missingField("id"),
            application = application ?: reader.missingField("application")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppificApplication) {
        writer.name("id")
        writer.value(value.id)
        writer.name("application")
        ApplicationDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.application)
    }
}
