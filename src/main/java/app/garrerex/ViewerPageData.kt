package app.garrerex

import com.apollographql.apollo.api.Query.Data as L_2

/** The backend's settings page viewer (GarrerexSettingPage), whose mobile app setting holds the shop's legal links. */
typealias ViewerPageViewer = GarrerexSettingPage.Viewer

data class ViewerPageData(val viewer: ViewerPageViewer) : L_2 {
    /**
     * Prints as "Data(...)" rather than under the class name.
     */
    override fun toString() = "Data(viewer=$viewer)"
}
