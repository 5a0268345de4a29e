package app.garrerex

import v4.L_2

data class ViewerLogoData(val viewer: ViewerLogoViewer) : L_2 {
    /**
     * Prints as "Data(...)" rather than under the class name.
     */
    override fun toString() = "Data(viewer=$viewer)"
}
