/*
 * Apollo query data holding a single node of type Node2, imported as Node; two instances are equal
 * when their nodes are equal, and the hash is the node's hash.
 */
package app.garrerex

import com.apollographql.apollo.api.Query.Data as ResponseData
import app.garrerex.Node2 as Node

class NodeData(
    val node: Node
) : ResponseData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeData) return false
        if (node != other.node) return false

        return true
    }

    override fun hashCode(): Int {
        return node.hashCode()
    }

    override fun toString(): String {
        return "Data(node=${node})"
    }
}
