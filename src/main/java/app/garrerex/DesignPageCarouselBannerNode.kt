package app.garrerex

import app.coupon.CouponId as NodeId
import app.garrerex.DesignPageBlock as BadgeItem

/**
 * カルーセル（広告）
 * @property typename the name of the object type corresponding to this object
 * @property banners カルーセル（広告）
 * @property imageRatio 縦横比
 */
data class DesignPageCarouselBannerNode(
    val typename: String,
    val id: NodeId,
    val banners: Banners,
    val imageRatio: Double
) : BadgeItem {
    /**
     * Prints as MobileAppDesignPageBlockCarouselBannerNode rather than the Kotlin class name, so
     * logs show that name.
     */
    override fun toString(): String =
        "MobileAppDesignPageBlockCarouselBannerNode(__typename=$typename, id=$id, banners=$banners, imageRatio=$imageRatio)"
}
