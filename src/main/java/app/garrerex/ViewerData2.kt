package app.garrerex

import com.apollographql.apollo.api.Query.Data as L_2

/**
 * Implements L_2; toString prints the label Data around viewer only.
 */
data class ViewerData2(val viewer: Viewer3): L_2 {
    override fun toString(): String = "Data(viewer=$viewer)"
}
