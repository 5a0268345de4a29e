/*
 * Holds an asset's ID and its optional app logo URL.
 */
package app.garrerex

import web.Url
import app.coupon.CouponId as ID

data class AppAsset(val id: ID, val appLogoURL: Url?)
