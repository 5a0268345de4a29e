/*
 * A ListNode announcement entry holding raffle content with its applicant through ContentInfo,
 * plus a publish Instant. toString formats the id with IdFormatter.format.
 */
package app.garrerex

import app.coupon.CouponId as IdFormatter
import app.graphql.model.Node as ListNode
import kotlinx.datetime.Instant

data class ShopifyAnnouncementRaffleWaitNode(
    val __typename: String,
    val id: String,
    val content: ContentInfo,
    val publishTime: Instant
) : ListNode {
    override fun toString(): String {
        return "ShopifyAnnouncementRaffleWaitNode(__typename=${__typename}, id=${IdFormatter.format(id)}, content=$content, publishTime=$publishTime)"
    }
}
