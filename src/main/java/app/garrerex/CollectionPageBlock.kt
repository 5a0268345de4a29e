/*
 * A page block for a collection that implements ShopifyNode (imported here as ResourcePageBlock).
 * It holds a title, a CollectionWithoutStorefrontAPI reference and an optional image. Equality
 * checks the five fields in declaration order and stops at the first mismatch.
 */
package app.garrerex

import app.coupon.CouponId as CoreUtils
import app.garrerex.IdUrl as ReceiptInfo
import app.garrerex.ShopifyApiId as CollectionWithoutStorefrontAPI
import app.garrerex.ShopifyNode as ResourcePageBlock

class CollectionPageBlock(
  val typename: String,
  val id: String,
  val title: String,
  val collectionWithoutStorefrontAPI: CollectionWithoutStorefrontAPI,
  val image: ReceiptInfo?
) : ResourcePageBlock {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CollectionPageBlock) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (collectionWithoutStorefrontAPI != other.collectionWithoutStorefrontAPI) return false
    if (image != other.image) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + collectionWithoutStorefrontAPI.hashCode()
    result = 31 * result + (image?.hashCode() ?: 0)
    return result
  }

  /**
   * The printed label is MobileAppResourcePageBlockShopifyCollectionNode, not the class name, so
   * logs show that text. id goes through CoreUtils.format, while the other fields print through
   * their own toString.
   */
  override fun toString(): String {
    return "MobileAppResourcePageBlockShopifyCollectionNode(__typename=$typename, id=${CoreUtils.format(id)}, title=$title, collectionWithoutStorefrontAPI=$collectionWithoutStorefrontAPI, image=$image)"
  }
}
