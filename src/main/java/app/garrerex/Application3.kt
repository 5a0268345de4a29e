/*
 * Value object for an application that has an optional VIP app and a required mobile app. equals
 * and hashCode use all four fields, and a null vipApp hashes as 0, so two instances that both lack
 * one still match. toString labels it Application and passes id through CoreUtils.format rather
 * than printing it raw.
 */
package app.garrerex

import app.coupon.CouponId as CoreUtils
import app.garrerex.PointCheckoutMobileApp as MobileAppInfo
import app.garrerex.PointCheckoutVipApp as VipAppInfo

class Application3(
  val typename: String,
  val id: String,
  val vipApp: VipAppInfo?,
  val mobileApp: MobileAppInfo
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Application3) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (vipApp != other.vipApp) return false
    if (mobileApp != other.mobileApp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (vipApp?.hashCode() ?: 0)
    result = 31 * result + mobileApp.hashCode()
    return result
  }

  override fun toString(): String {
    return "Application(__typename=$typename, id=${CoreUtils.format(id)}, vipApp=$vipApp, mobileApp=$mobileApp)"
  }
}
