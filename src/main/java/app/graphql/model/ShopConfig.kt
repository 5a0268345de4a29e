// TEMPORARY (branch start): mirrors the model another helper brings to main; removed before main
// is merged.
package app.graphql.model

import app.garrerex.FooterTabData

data class ShopConfig(val footerTabs: FooterTabs)

data class FooterTabs(val nodes: List<FooterTabData>)
