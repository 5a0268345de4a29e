package app.graphql.adapter

import app.garrerex.Node2
import app.garrerex.NodeData
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

/**
 * Wraps one required "node" value, read and written through Node2Adapters.NODE2.
 */
object NodeAdapter : Adapter<NodeData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData {
        var _node: Node2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only known key, so other results end the loop.
                0 -> _node = Adapters.obj(Node2Adapters.NODE2).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no "node" key, ReaderErrors.missingField runs instead of a value.
        return NodeData(
            node = _node ?: ReaderErrors.missingField(reader, "node")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeData
    ) {

        writer.name("node")
        Adapters.obj(Node2Adapters.NODE2).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
}
