/*
 * Holds a page's id, name and PageBlocks; equals and hashCode both use all three fields, so two
 * pages with the same id but different block lists are not equal.
 */
package app.garrerex

import app.coupon.CouponId

class ResourcePage3(
  val id: String,
  val name: String,
  val blocks: PageBlocks,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResourcePage3) return false
    if (id != other.id) return false
    if (name != other.name) return false
    return blocks == other.blocks
  }

  override fun hashCode(): Int = (id.hashCode() * 31 + name.hashCode()) * 31 + blocks.hashCode()

  override fun toString(): String = "ResourcePage(id=${CouponId(id)}, name=$name, blocks=$blocks)"
}
