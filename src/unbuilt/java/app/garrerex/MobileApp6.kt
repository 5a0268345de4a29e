/*
 * Holds a mobile app's id, optional information banner and design; toString prints the id through
 * CouponId.
 */
package app.garrerex

import app.scalar.CouponId

data class MobileApp6(val id: String, val pageInformationBanner: MobileAppPageInformationBanner2?, val design: MobileAppDesign3) {
    override fun toString() = "MobileApp(id=${CouponId(id)}, pageInformationBanner=$pageInformationBanner, design=$design)"
}
