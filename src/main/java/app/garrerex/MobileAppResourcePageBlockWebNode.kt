/*
 * Implements the fragment interface, aliased ShopifyNode, for a web block with typename, ID, title
 * and URL.
 */
package app.garrerex

import web.Url
import app.coupon.CouponId as ID
import app.garrerex.IdUrl as Image2
import app.garrerex.ResourcePageBlockWebFragment as ShopifyNode

/**
 * The image type is IdUrl under the Image2 alias, and it may be null.
 */
data class MobileAppResourcePageBlockWebNode(
    override val __typename: String,
    override val id: ID,
    override val title: String,
    override val url: Url,
    override val image: Image2?
): ShopifyNode
