package app.graphql.adapter

import app.garrerex.IdMobileVipApps
import app.garrerex.IdPoint
import app.garrerex.MobileApp5
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

/**
 * Takes three required keys. "vipApp" reuses IdPointAdapter, so its nested object must itself
 * carry "id" and "point".
 */
object IdMobileVipAppsAdapter : Adapter<IdMobileVipApps> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdMobileVipApps {
        var _id: String? = null
        var _mobileApp: MobileApp5? = null
        var _vipApp: IdPoint? = null
        while (true) {
            // Branches 0 to 2 correspond to "id", "mobileApp" and "vipApp" in RESPONSE_NAMES.
            // Reordering the list without the branches would put values in the wrong fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _mobileApp = Adapters.obj(
                    MobileApp5Adapter
                ).fromJson(reader, customScalarAdapters)
                2 -> _vipApp = Adapters.obj(
                    IdPointAdapter
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required. An absent one goes to ReaderErrors.missingField with its JSON
        // key.
        return IdMobileVipApps(
            id = _id ?: ReaderErrors.missingField(reader, "id"),
            mobileApp = _mobileApp ?: ReaderErrors.missingField(reader, "mobileApp"),
            vipApp = _vipApp ?: ReaderErrors.missingField(reader, "vipApp")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdMobileVipApps
    ) {

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("mobileApp")
        Adapters.obj(
            MobileApp5Adapter
        ).toJson(writer, customScalarAdapters, value.mobileApp)

        // Written last, after "id" and "mobileApp", in RESPONSE_NAMES order.
        writer.name("vipApp")
        Adapters.obj(
            IdPointAdapter
        ).toJson(writer, customScalarAdapters, value.vipApp)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp", "vipApp")
}
