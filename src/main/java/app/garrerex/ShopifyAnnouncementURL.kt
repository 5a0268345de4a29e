/*
 * An announcement node holding its content and publish instant. Because it implements
 * app.graphql.model.Node, instances can sit in the nodes list of Announcements. equals checks all
 * four fields in order. toString prints the label ShopifyAnnouncementURLNode and formats the id
 * through CoreUtils.format.
 */
package app.garrerex

import app.coupon.CouponId as CoreUtils
import kotlinx.datetime.Instant as DateTime
import app.graphql.model.Node as ListNode

class ShopifyAnnouncementURL(
  val typename: String,
  val id: String,
  val content: ShopifyAnnouncementContent,
  val publishTime: DateTime
) : ListNode {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShopifyAnnouncementURL) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (content != other.content) return false
    if (publishTime != other.publishTime) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + content.hashCode()
    result = 31 * result + publishTime.hashCode()
    return result
  }

  override fun toString(): String {
    return "ShopifyAnnouncementURLNode(__typename=$typename, id=${CoreUtils.format(id)}, content=$content, publishTime=$publishTime)"
  }
}
