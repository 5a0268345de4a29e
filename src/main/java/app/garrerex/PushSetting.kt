/*
 * Holds a push setting's id and enabled flag, and exposes the flag through PushSettingFields.
 */
package app.garrerex

import app.graphql.fragment.PushSettingFields
import app.coupon.CouponId as NodeId

data class PushSetting(
    val id: NodeId,
    override val isEnabled: Boolean
) : PushSettingFields
