/*
 * Holds one point entry: type name, id, title, point amount and creation time, with
 * kotlinx.datetime.Instant imported under the alias DatePickerState. Equality and hashing compare
 * all five fields.
 */
package app.garrerex

import kotlinx.datetime.Instant as DatePickerState
import app.coupon.CouponId

class PointNode(
    val typename: String,
    val id: String,
    val title: String,
    val point: Int,
    val createdAt: DatePickerState
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointNode) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (point != other.point) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + point.hashCode()
        // Each step multiplies by 31 and Int overflow wraps without error, so large results can
        // turn negative; this is harmless for hashing.
        result = result * 31 + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "Node(__typename=${typename}, id=${CouponId.format(id)}, title=${title}, point=${point}, createdAt=${createdAt})"
    }
}
