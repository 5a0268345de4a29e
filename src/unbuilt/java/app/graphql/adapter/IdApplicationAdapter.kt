/*
 * Converts IdApplication to and from a JSON object with an id string and a nested "application"
 * object, using the Adapters helpers from v4 and the readers and writers from z4. The nested part
 * goes through Adapters.obj around MobileAppInfoAdapter. ViewerContainerAdapter in turn wraps this
 * whole adapter the same way for its viewer key.
 */
package app.graphql.adapter

import app.garrerex.IdApplication
import app.garrerex.MobileAppInfoData
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

object IdApplicationAdapter : Adapter<IdApplication> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdApplication {
        var _id: String? = null
        var _application: MobileAppInfoData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _application = Adapters.obj(
                    MobileAppInfoAdapter
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and application are both required. An absent key is passed by name to
        // ReaderErrors.missingField.
        return IdApplication(
            id = _id ?: ReaderErrors.missingField(reader, "id"),
            application = _application ?: ReaderErrors.missingField(reader, "application")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdApplication
    ) {

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("application")
        Adapters.obj(
            MobileAppInfoAdapter
        ).toJson(writer, customScalarAdapters, value.application)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "application")
}
