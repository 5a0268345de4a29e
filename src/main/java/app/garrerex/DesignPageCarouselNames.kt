package app.garrerex

/*
 * The names DestinationContentLambda (the carousel's pager item) reads on the carousel banner block:
 * its content's items are the banners and its item settings are the image ratio.
 */
val DesignPageCarouselBannerNode.content: Banners get() = banners

val Banners.items: List<CarouselBannerNode> get() = nodes

val DesignPageCarouselBannerNode.itemSettings: Double get() = imageRatio
