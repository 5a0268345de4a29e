/*
 * Holds a rank rule's id and name; equals checks id first and then name, so two rules with the
 * same id but different names are unequal.
 */
package app.garrerex

import scalars.CouponId

class CurrentRankRule2(
  val id: String,
  val name: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CurrentRankRule2) return false
    if (id != other.id) return false
    return name == other.name
  }

  override fun hashCode(): Int = id.hashCode() * 31 + name.hashCode()

  override fun toString(): String = "CurrentRankRule(id=${CouponId(id)}, name=$name)"
}
