// TEMPORARY (branch start): stands for the design page model that DesignPageQuery brings to main;
// removed before main is merged.
package app.garrerex

data class DesignPageBlockCollectionsNode(val id: String)
