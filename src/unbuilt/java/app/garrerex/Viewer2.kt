/*
 * Pairs the viewer's node ID with its application, and prints itself as Viewer.
 */
package app.garrerex

import app.garrerex.scalar.NodeId

data class Viewer2(
    val id: NodeId,
    val application: Application
) {
    override fun toString(): String = "Viewer(id=$id, application=$application)"
}
