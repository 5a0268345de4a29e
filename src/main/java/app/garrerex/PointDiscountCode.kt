/*
 * Holds a discount code with its node id and its point amount.
 */
package app.garrerex

import kotlin.String as NodeId
import kotlin.String

data class PointDiscountCode(
    val id: NodeId,
    val code: String,
    val point: Int
)
