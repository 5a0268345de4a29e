/*
 * Wraps a list of nodes whose element type is not fixed; equality and hash delegate to the list,
 * so element order matters when two instances are compared.
 */
package app.garrerex

class PendingPointLogs(
    val nodes: ArrayList<*>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingPointLogs) return false
        if (nodes != other.nodes) return false

        return true
    }

    override fun hashCode(): Int {
        return nodes.hashCode()
    }

    override fun toString(): String {
        return "PendingPointLogs(nodes=${nodes})"
    }
}
