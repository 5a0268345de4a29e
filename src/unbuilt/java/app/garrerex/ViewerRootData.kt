package app.garrerex

data class ViewerRootData(
    val viewer: RootViewer
) : v4.L_2 {
    /**
     * Printed as "Data(...)" rather than under the class name.
     */
    override fun toString(): String {
        return "Data(viewer=$viewer)"
    }
}
