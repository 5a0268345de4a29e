package app.graphql.adapter

import app.garrerex.IdCollectionFilters
import app.garrerex.NodesData
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

/**
 * Builds IdCollectionFilters from "id" and a "collectionProductFilters" object handled by
 * NodesAdapter. Both keys must be present.
 */
object IdCollectionFiltersAdapter : Adapter<IdCollectionFilters> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdCollectionFilters {
        var _id: String? = null
        var _collectionProductFilters: NodesData? = null
        while (true) {
            // RESPONSE_NAMES order drives the branch numbers: 0 is "id" and 1 is
            // "collectionProductFilters". Any other index ends the loop, and a repeated key keeps
            // the last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _collectionProductFilters = Adapters.obj(
                    NodesAdapter
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return IdCollectionFilters(
            id = _id ?: ReaderErrors.missingField(reader, "id"),
            collectionProductFilters = _collectionProductFilters ?: ReaderErrors.missingField(
                reader,
                "collectionProductFilters"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdCollectionFilters
    ) {

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // Keys are written in the same order as RESPONSE_NAMES.
        writer.name("collectionProductFilters")
        Adapters.obj(
            NodesAdapter
        ).toJson(writer, customScalarAdapters, value.collectionProductFilters)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "collectionProductFilters")
}
