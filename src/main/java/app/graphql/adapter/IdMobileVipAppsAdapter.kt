/*
 * Maps IdMobileVipApps to a JSON object with an id string and two nested objects, "mobileApp" and
 * "vipApp". The nested parts are delegated to MobileApp5Adapter and IdPointAdapter, each wrapped
 * by obj() so that adapter handles the braces around its own fields. IdPointAdapter in turn nests
 * SettingAdapter2 for its point, giving a three-level path from vipApp down to the point fields.
 */
package app.graphql.adapter

import app.garrerex.IdMobileVipApps
import app.garrerex.IdPoint
import app.garrerex.MobileApp5
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdMobileVipAppsAdapter : Adapter<IdMobileVipApps> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdMobileVipApps {
        var _id: String? = null
        var _mobileApp: MobileApp5? = null
        var _vipApp: IdPoint? = null
        while (true) {
            // Keys may arrive in any order. Each branch fills only its own local, and the loop
            // ends on the first result outside indexes 0 to 2.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _mobileApp = (
                    MobileApp5Adapter
                ).obj().fromJson(reader, customScalarAdapters)
                2 -> _vipApp = (
                    IdPointAdapter
                ).obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. Each absent one is handed to ReaderErrors.missingField
        // with its key.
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
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("mobileApp")
        (
            MobileApp5Adapter
        ).obj().toJson(writer, customScalarAdapters, value.mobileApp)

        writer.name("vipApp")
        (
            IdPointAdapter
        ).obj().toJson(writer, customScalarAdapters, value.vipApp)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp", "vipApp")
}
