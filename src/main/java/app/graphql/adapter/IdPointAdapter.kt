/*
 * Converts IdPoint to and from a JSON object holding an id string and a nested "point" object. The
 * nested object is read and written by SettingAdapter2 wrapped in obj(), which yields a Point.
 * IdMobileVipAppsAdapter uses this adapter for its vipApp field.
 */
package app.graphql.adapter

import app.garrerex.IdPoint
import app.garrerex.Point
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdPointAdapter : Adapter<IdPoint> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdPoint {
        var _id: String? = null
        var _point: Point? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The point key is decoded by SettingAdapter2, whose result must be a Point for
                // this assignment to compile.
                1 -> _point = (
                    SettingAdapter2
                ).obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both id and point are required. Either one left null goes to ReaderErrors.missingField.
        return IdPoint(
            id = _id ?: ReaderErrors.missingField(reader, "id"),
            point = _point ?: ReaderErrors.missingField(reader, "point")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdPoint
    ) {

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("point")
        (
            SettingAdapter2
        ).obj().toJson(writer, customScalarAdapters, value.point)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "point")
}
