/*
 * Wraps the "viewer" key as ViewerData3, handing the nested object to ApplicationAdapter6 through
 * Adapters.obj. fromJson loops until selectName gives a result outside RESPONSE_NAMES and then
 * requires the viewer.
 */
package app.graphql.adapter

import app.garrerex.ApplicationData
import app.garrerex.ViewerData3
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

object ViewerAdapter3 : Adapter<ViewerData3> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData3 {
        var _viewer: ApplicationData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _viewer = Adapters.obj(ApplicationAdapter6).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ViewerData3(
            viewer = _viewer ?: ReaderErrors.missingField(reader, "viewer")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ViewerData3
    ) {

        // toJson emits only the key and the nested object. The enclosing braces come from whoever
        // calls this adapter.
        writer.name("viewer")
        Adapters.obj(ApplicationAdapter6).toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("viewer")
}
