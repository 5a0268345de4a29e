package app.garrerex

import com.apollographql.apollo.api.Query

/**
 * Implements Query.Data; toString prints the label Data around viewer only.
 */
data class ViewerData2(val viewer: Viewer3): Query.Data {
    override fun toString(): String = "Data(viewer=$viewer)"
}
