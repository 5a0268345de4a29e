/*
 * Pairs a checkout id with its Setting, imported here under the alias CheckoutConditionData;
 * equality and hashing both cover exactly these two fields.
 */
package app.garrerex

import app.coupon.CouponId
import app.garrerex.Setting as CheckoutConditionData

class Checkout(
    val id: String,
    val setting: CheckoutConditionData
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Checkout) return false
        if (id != other.id) return false
        if (setting != other.setting) return false

        return true
    }

    override fun hashCode(): Int {
        // The id hash is multiplied by 31 and the setting hash added, so field order matters.
        var result = id.hashCode()
        result = result * 31 + setting.hashCode()
        return result
    }

    override fun toString(): String {
        return "Checkout(id=${CouponId.format(id)}, setting=${setting})"
    }
}
