package app.garrerex

import com.apollographql.apollo.api.Query

/** The backend's settings page viewer (GarrerexSettingPage), whose mobile app setting holds the shop's legal links. */
typealias ViewerPageViewer = GarrerexSettingPage.Viewer

data class ViewerPageData(val viewer: ViewerPageViewer) : Query.Data {
    /**
     * Prints as "Data(...)" rather than under the class name.
     */
    override fun toString() = "Data(viewer=$viewer)"
}
