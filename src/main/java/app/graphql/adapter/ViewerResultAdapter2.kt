/*
 * Reads and writes the "viewer" wrapper as ViewerData4, with the nested viewer object handled by
 * ApplicationEntryAdapter2 through obj(), which yields a ViewerWithApplication. Like the other
 * single-key wrappers here, it only fills in the fields of an object the caller has already
 * opened.
 */
package app.graphql.adapter

import app.garrerex.ViewerData4
import app.garrerex.ViewerWithApplication
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ViewerResultAdapter2 : Adapter<ViewerData4> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData4 {
        var _viewer: ViewerWithApplication? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated viewer key is decoded again and replaces the previous value, so only
                // the last one is kept.
                0 -> _viewer = ApplicationEntryAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ViewerData4(
            viewer = _viewer ?: ReaderErrors.missingField(reader, "viewer")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ViewerData4
    ) {

        writer.name("viewer")
        ApplicationEntryAdapter2.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("viewer")
}
