/*
 * Wraps the "viewer" key as ViewerData, decoding the nested object with IdApplicationAdapter
 * inside Adapters.obj. This gives a two-level path from viewer to its id and application.
 */
package app.graphql.adapter

import app.garrerex.IdApplication
import app.garrerex.ViewerData
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

object ViewerContainerAdapter : Adapter<ViewerData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData {
        var _viewer: IdApplication? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IdApplicationAdapter itself never opens or closes an object, so here it is
                // always used through this Adapters.obj wrapper.
                0 -> _viewer = Adapters.obj(IdApplicationAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A payload without a viewer key gets its value from ReaderErrors.missingField.
        return ViewerData(
            viewer = _viewer ?: ReaderErrors.missingField(reader, "viewer")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ViewerData
    ) {

        writer.name("viewer")
        Adapters.obj(IdApplicationAdapter).toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("viewer")
}
