/*
 * Describes a collections block on a design page: type name, id, the wrapped collection list, a
 * title with a flag for showing it, and an analytics key. It acts both as a DesignPageBlock and as
 * an OverlayState whose dimmed value is fixed. Equality and hashing cover all six constructor
 * values, and dimmed is left out because it never varies.
 */
package app.garrerex

import app.coupon.CouponId
import app.common.OverlayState

class DesignPageBlockCollectionsNode(
    val typename: String,
    val id: String,
    val collectionWithoutStorefrontAPIs: CollectionNodes,
    val title: String,
    val showsTitle: Boolean,
    val analyticsKey: String
) : DesignPageBlock, OverlayState {

    /** The collections row's cards are drawn undimmed. */
    override val dimmed: Boolean get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DesignPageBlockCollectionsNode) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        // Delegates to CollectionNodes.equals, which compares the underlying lists element by
        // element, in order.
        if (collectionWithoutStorefrontAPIs != other.collectionWithoutStorefrontAPIs) return false
        if (title != other.title) return false
        if (showsTitle != other.showsTitle) return false
        if (analyticsKey != other.analyticsKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + collectionWithoutStorefrontAPIs.hashCode()
        result = result * 31 + title.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping showsTitle changes
        // the hash.
        result = result * 31 + showsTitle.hashCode()
        result = result * 31 + analyticsKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "MobileAppDesignPageBlockCollectionsNode(__typename=${typename}, id=${CouponId.format(id)}, collectionWithoutStorefrontAPIs=${collectionWithoutStorefrontAPIs}, title=${title}, showsTitle=${showsTitle}, analyticsKey=${analyticsKey})"
    }
}
