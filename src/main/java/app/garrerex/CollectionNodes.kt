/*
 * Wraps a list of nodes whose element type is not fixed; equality and hash delegate to the list,
 * so two wrappers match when their lists hold equal elements in the same order.
 */
package app.garrerex

class CollectionNodes(val nodes: ArrayList<*>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionNodes) return false
        if (nodes != other.nodes) return false

        return true
    }

    override fun hashCode(): Int {
        return nodes.hashCode()
    }

    override fun toString(): String {
        return "CollectionWithoutStorefrontAPIs(nodes=${nodes})"
    }
}
