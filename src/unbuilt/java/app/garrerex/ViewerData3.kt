/*
 * Response data wrapping a single ViewerInfo, implementing api.ResponseData; equality and hash
 * both defer to the viewer.
 */
package app.garrerex

import api.ResponseData

class ViewerData3(
    val viewer: ViewerInfo
) : ResponseData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewerData3) return false
        if (viewer != other.viewer) return false

        return true
    }

    override fun hashCode(): Int {
        return viewer.hashCode()
    }

    override fun toString(): String {
        return "Data(viewer=${viewer})"
    }
}
