package app.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * An operation's answer kept as it came (JSON values), so that the normalized cache writes it back
 * whole: [wrap] makes the operation's data of the map, [json] gives the map back.
 */
class JsonDataAdapter<D : Operation.Data>(
    private val wrap: (Map<String, Any?>) -> D,
    private val json: (D) -> Map<String, Any?>,
) : Adapter<D> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D =
        wrap(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) =
        AnyAdapter.toJson(writer, customScalarAdapters, json(value))
}
