/*
 * Reads and writes NodeWrapper, an object whose single node field is handled by
 * NodeTypes.RaffleLoserResultNode through obj(). fromJson loops until selectName stops matching,
 * then requires that node was seen.
 */
package app.graphql.adapter

import app.garrerex.NodeData3
import app.garrerex.NodeWrapper
import app.graphql.adapter.NodeTypes
import app.membercard.missingField
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NodeWrapperAdapter : ResponseAdapter<NodeWrapper> {
    private val RESPONSE_NAMES = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeWrapper {
        var raw_node: NodeData3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_node = NodeTypes.RaffleLoserResultNode.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val node = raw_node ?: reader.missingField(RESPONSE_NAMES[0])

        return NodeWrapper(node)
    }

    /**
     * Writing uses the same nested adapter as reading, so a change to one side must be mirrored on
     * the other for values to round-trip.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeWrapper) {
        writer.name("node")
        NodeTypes.RaffleLoserResultNode.obj().toJson(writer, customScalarAdapters, value.node)
    }

}
