/*
 * Converts between IdCollectionFilters and its JSON object, made of an "id" read through
 * RealAdapters.Id and a nested "collectionProductFilters" object handed to NodesAdapter via obj().
 * fromJson gathers both keys before building the value, so their order on the wire does not
 * matter. toJson writes them back with id first.
 */
package app.graphql.adapter

import app.garrerex.IdCollectionFilters
import app.garrerex.NodesData
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdCollectionFiltersAdapter : Adapter<IdCollectionFilters> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdCollectionFilters {
        var _id: String? = null
        var _collectionProductFilters: NodesData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The id uses RealAdapters.Id, not the plain StringAdapter the other adapters here
                // use, so id handling for this type follows that adapter.
                0 -> _id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
                1 -> _collectionProductFilters = (
                    NodesAdapter
                ).obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. A missing one falls back to ReaderErrors.missingField with its
        // wire name.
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
        RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)

        writer.name("collectionProductFilters")
        (
            NodesAdapter
        ).obj().toJson(writer, customScalarAdapters, value.collectionProductFilters)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "collectionProductFilters")
}
