/*
 * Describes a store node that has an id, a title, an optional brand, area and image, and an
 * analytics key, and it implements ShopifyNode.
 */
package app.garrerex

import app.coupon.CouponId
import app.garrerex.IdOnly as Area
import app.garrerex.IdOnly as Brand
import app.garrerex.IdUrl as LogoInfo

data class MobileAppOfflineStoreNode(val __typename: String, val id: CouponId, val title: String, val brand: Brand?, val area: Area?, val image: LogoInfo?, val analyticsKey: String) : ShopifyNode {
    /**
     * The output uses a different type label than the class name and lists every property in
     * declaration order.
     */
    override fun toString(): String =
        "MobileAppResourcePageBlockOfflineStoreNode(__typename=${__typename}, id=$id, title=$title, brand=$brand, area=$area, image=$image, analyticsKey=$analyticsKey)"
}
