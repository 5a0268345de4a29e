package app.garrerex

import ids.IdFormatter

data class ShopifyAnnouncementRaffleWaitNode(
    val __typename: String,
    val id: String,
    val content: ContentInfo,
    val publishTime: Hb.q_2
) : ListNode {
    override fun toString(): String {
        // Only the id is formatted; content prints through ContentInfo's own toString.
        return "ShopifyAnnouncementRaffleWaitNode(__typename=${__typename}, id=${IdFormatter.format(id)}, content=$content, publishTime=$publishTime)"
    }
}
