/*
 * Converts WaitingResultData, an id plus an optional nested waitingResult, to and from JSON object
 * fields. The nested value has type app.garrerex.IdOnly and is handled by IdOnlyAdapter, both
 * imported under LabelInfo names. That adapter is wrapped first in obj() for the braces and then
 * in nullable() for JSON null. Only id is required on read.
 */
package app.graphql.adapter

import app.garrerex.IdOnly as LabelInfo
import app.graphql.adapter.IdOnlyAdapter as LabelInfoAdapter
import app.garrerex.WaitingResultData
import app.graphql.selections.AdapterUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.membercard.missingField

/**
 * Adapter for WaitingResult field.
 */
object WaitingResultAdapter : Adapter<WaitingResultData> {

    val RESPONSE_NAMES = listOf("id", "waitingResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WaitingResultData {
        var id: String? = null
        var waitingResult: LabelInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AdapterUtils.readId(reader, customScalarAdapters)
                // Because nullable() wraps obj(), a null is checked for before any object is
                // opened, so "waitingResult": null parses to null.
                1 -> waitingResult = LabelInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField call for waitingResult: an absent key and an explicit null both
        // leave it null.
        return WaitingResultData(
            id = id ?: reader.missingField("id"),
            waitingResult = waitingResult
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WaitingResultData) {
        writer.name("id")
        writer.value(value.id)
        writer.name("waitingResult")
        LabelInfoAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.waitingResult)
    }
}
