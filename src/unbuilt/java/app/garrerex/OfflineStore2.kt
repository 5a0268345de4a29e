/*
 * Holds a type name, a node ID and a favourite flag, and prints itself as OfflineStore.
 */
package app.garrerex

import app.garrerex.scalar.NodeId

data class OfflineStore2(
    val typename: String,
    val id: NodeId,
    val isFavorite: Boolean
) {
    override fun toString(): String = "OfflineStore(__typename=$typename, id=$id, isFavorite=$isFavorite)"
}
