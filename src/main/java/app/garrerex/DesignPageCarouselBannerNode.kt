// TEMPORARY (branch start): stands for the design page model that DesignPageQuery brings to main;
// removed before main is merged.
package app.garrerex

data class DesignPageCarouselBannerNode(val content: Content, val itemSettings: Double) {
  data class Content(val items: List<Any>)
}
