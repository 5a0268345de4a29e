/*
 * Query result root holding the viewer. toString labels it Data.
 */
package app.garrerex

import com.apollographql.apollo.api.Query

data class ViewerRootData(
    val viewer: RootViewer
) : Query.Data {
    override fun toString(): String {
        return "Data(viewer=$viewer)"
    }
}
