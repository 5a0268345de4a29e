package app.garrerex

import web.Url as D_2
import app.coupon.CouponId as ID

/**
 * No toString override, so all fields print; appLogoURL may be null.
 */
data class AppAsset(val id: ID, val appLogoURL: D_2?)
