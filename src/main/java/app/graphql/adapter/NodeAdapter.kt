/*
 * Wraps a single "node" object into NodeData, delegating its contents to
 * NodeTypes.OfflineStoreNode wrapped by obj(). fromJson loops until selectName gives a result
 * outside RESPONSE_NAMES. toJson writes the key and the nested object without opening the outer
 * object itself.
 */
package app.graphql.adapter

import app.garrerex.Node2
import app.garrerex.NodeData
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NodeAdapter : Adapter<NodeData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData {
        var _node: Node2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _node = NodeTypes.OfflineStoreNode.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no node key was read, the value comes from ReaderErrors.missingField.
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
        NodeTypes.OfflineStoreNode.obj().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
}
