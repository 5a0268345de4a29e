package app.garrerex

import app.coupon.CouponId as NodeId
import app.graphql.model.Node as RaffleNode
import kotlinx.datetime.Instant

/**
 * お知らせ
 * @property typename the name of the object type corresponding to this object
 * @property content お知らせ内容
 * @property publishTime 掲載日時
 */
data class AnnouncementTextNode(
    val typename: String,
    val id: NodeId,
    val content: AnnouncementContent,
    val publishTime: Instant
) : RaffleNode {
    /**
     * Printed as ShopifyAnnouncementTextNode; publishTime prints through Hb.q_2's own toString.
     */
    override fun toString(): String =
        "ShopifyAnnouncementTextNode(__typename=$typename, id=$id, content=$content, publishTime=$publishTime)"
}
