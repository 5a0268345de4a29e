package app.garrerex

import app.coupon.CouponId as NodeId
import app.garrerex.IdUrl as PrizeInfo
import app.garrerex.ResourcePage2 as ResourcePage

/**
 * 静的ページ
 * @property typename the name of the object type corresponding to this object
 * @property title ブロックタイトル
 * @property resourcePage リソースページ
 * @property image 画像
 */
data class ResourcePageBlockNode(
    val typename: String,
    val id: NodeId,
    val title: String,
    val resourcePage: ResourcePage,
    val image: PrizeInfo?
) : ShopifyNode {
    /**
     * Printed as MobileAppResourcePageBlockResourcePageNode; image is nullable and then prints as
     * null.
     */
    override fun toString(): String =
        "MobileAppResourcePageBlockResourcePageNode(__typename=$typename, id=$id, title=$title, resourcePage=$resourcePage, image=$image)"
}
