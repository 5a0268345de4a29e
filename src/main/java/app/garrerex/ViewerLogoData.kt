package app.garrerex

import com.apollographql.apollo.api.Query.Data as L_2

data class ViewerLogoData(val viewer: ViewerLogoViewer) : L_2 {
    /**
     * Prints as "Data(...)" rather than under the class name.
     */
    override fun toString() = "Data(viewer=$viewer)"
}
