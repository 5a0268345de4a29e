/*
 * Reads and writes the JSON object behind DiscountData, which has five required strings and an
 * optional end time. fromJson collects each key into its own nullable local in whatever order the
 * keys arrive, then builds DiscountData. toJson emits all six keys in the fixed RESPONSE_NAMES
 * order. Both methods work inside an object the caller has already opened.
 */
package app.graphql.adapter

import app.adapter.IsoStringAdapter
import app.garrerex.DiscountData
import kotlinx.datetime.Instant as DatePickerState
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DiscountAdapter : Adapter<DiscountData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountData {
        var __typename: String? = null
        var _id: String? = null
        var _title: String? = null
        var _description: String? = null
        var _redeemCode: String? = null
        var _endsAt: DatePickerState? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _redeemCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // endsAt goes through IsoStringAdapter wrapped by nullable(), so a JSON null here
                // leaves _endsAt null instead of being decoded.
                5 -> _endsAt = IsoStringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each required local that is still null is replaced by ReaderErrors.missingField, called
        // with the reader and the wire name. endsAt has no such fallback and may stay null.
        return DiscountData(
            typename = __typename ?: ReaderErrors.missingField(reader, "__typename"),
            id = _id ?: ReaderErrors.missingField(reader, "id"),
            title = _title ?: ReaderErrors.missingField(reader, "title"),
            description = _description ?: ReaderErrors.missingField(reader, "description"),
            redeemCode = _redeemCode ?: ReaderErrors.missingField(reader, "redeemCode"),
            endsAt = _endsAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscountData
    ) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("redeemCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.redeemCode)

        // endsAt is always written, as a JSON null when the value is null, so the key appears in
        // every output object.
        writer.name("endsAt")
        IsoStringAdapter.nullable().toJson(writer, customScalarAdapters, value.endsAt)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "description", "redeemCode", "endsAt")
}
