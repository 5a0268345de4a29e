/*
 * Holds an image's id and a url of type La.D_2; equality and hashing rely on that type's own
 * equals and hashCode for the url.
 */
package app.garrerex

import scalars.CouponId

class Image3(
  val id: String,
  val url: La.D_2,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Image3) return false
    if (id != other.id) return false
    return url == other.url
  }

  override fun hashCode(): Int = id.hashCode() * 31 + url.hashCode()

  override fun toString(): String = "Image(id=${CouponId(id)}, url=$url)"
}
