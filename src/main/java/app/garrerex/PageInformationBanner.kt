/*
 * A banner page block that fills the PageBlock text, optional url and colors, and adds a
 * __typename and an id.
 */
package app.garrerex

import web.Url
import model.PageBlock
import app.coupon.CouponId

data class PageInformationBanner(val __typename: String, val id: CouponId, override val text: String, override val url: Url?, override val backgroundColor: String, override val fontColor: String) : PageBlock
