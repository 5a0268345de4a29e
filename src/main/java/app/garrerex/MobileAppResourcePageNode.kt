/*
 * Holds a resource page node whose designPage satisfies DesignPageLink and whose image may be
 * null. toString formats the id with IdFormatter.format.
 */
package app.garrerex

import app.coupon.CouponId as IdFormatter
import app.garrerex.IdUrl as ProductImage

data class MobileAppResourcePageNode(
    val __typename: String,
    val id: String,
    val title: String,
    override val designPage: DesignPage,
    val image: ProductImage?
) : ShopifyNode, DesignPageLink {
    override fun toString(): String {
        return "MobileAppResourcePageBlockDesignPageNode(__typename=${__typename}, id=${IdFormatter.format(id)}, title=$title, designPage=$designPage, image=$image)"
    }
}
