/*
 * Implements BadgeItem for a collection block, carrying its typename, ID, collection, title
 * visibility flag and analytics key.
 */
package app.garrerex

import app.coupon.CouponId as ID

data class MobileAppDesignPageBlockCollections2Node(override val __typename: String, override val id: ID, override val collectionWithoutStorefrontAPIs: CollectionWithoutStorefrontAPIs, override val showsTitle: Boolean, override val analyticsKey: String):
    BadgeItem
