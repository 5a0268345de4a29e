package app.link

import app.coupon.CouponId
import web.Url

/*
 * Links that ActionDispatcher's taps open.
 */

/** A collection's products (ActionDispatcher kind 8): the collection's Shopify API id. */
fun interface CollectionLink {
    fun handle(): String
}

/** A collection group (kind 9): the group's id. */
fun interface GroupLink {
    fun handle(): CouponId
}

/** A web address (kind 13 opens it outside the app; ListEntry's link, kind 25, inside). */
interface WebLink {
    val url: Url
}
