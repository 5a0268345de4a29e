/*
 * Response data for the logo query, holding its single viewer field.
 */
package app.garrerex

import com.apollographql.apollo.api.Query

data class ViewerLogoData(val viewer: ViewerLogoViewer) : Query.Data {
    override fun toString() = "Data(viewer=$viewer)"
}
