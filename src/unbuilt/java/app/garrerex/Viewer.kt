/*
 * Holds a viewer id and application. toString formats the id through ids.IdFormatter.
 */
package app.garrerex

import ids.IdFormatter

data class Viewer(
    val id: String,
    val application: ViewerApplication
) {
    override fun toString(): String {
        return "Viewer(id=${IdFormatter.format(id)}, application=$application)"
    }
}
