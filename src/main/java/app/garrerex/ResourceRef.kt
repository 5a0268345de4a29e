package app.garrerex

import app.graphql.model.ShopConfig

/**
 * The app config (the GarrerexApp query's mobile app) as the screens read it: [tabState] holds the
 * footer tabs in their order; the first is the home page.
 */
class ResourceRef(val mobileApp: ShopConfig) {
    @JvmField
    val tabState = TabState(mobileApp.footerTabs.nodes)

    class TabState(@JvmField val tabs: List<FooterTabData>)

    companion object {
        fun of(data: FooterState) = ResourceRef(data.viewer.application.mobileApp)
    }
}
